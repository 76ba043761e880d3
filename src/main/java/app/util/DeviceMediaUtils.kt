/*
 * Collects unrelated helpers in one object: classifying MIME types and URI strings, opening
 * content streams, slide-up and rotation animations, detecting vendor ROMs from system properties,
 * pinning a constraint widget to its container's edges, deleting okio directory trees, and routing
 * coroutine and flow exceptions. The object also serves as an adapter item animation that slides
 * each view up by its own measured height. Every ROM check reads through getSystemProperty, which
 * yields an empty string on failure, so each check then returns false. The file-level suppression
 * lets the code near the end use internal coroutine library members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.ColorFilter
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.core.content.ContextCompat
import androidx.constraintlayout.solver.LinearSystem
import androidx.constraintlayout.solver.widgets.ConstraintAnchor.Type as AnchorType
import androidx.constraintlayout.solver.widgets.ConstraintWidget
import androidx.constraintlayout.solver.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.blankj.utilcode.util.Utils
import okio.Path as Entry
import okio.FileSystem as Storage
import com.chad.library.adapter.base.animation.BaseAnimation as AnimatorProvider
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.handleUncaughtCoroutineException
import kotlinx.coroutines.internal.Segment
import kotlinx.coroutines.internal.SegmentOrClosed
import kotlinx.coroutines.launch

object DeviceMediaUtils : AnimatorProvider {

    /**
     * The slide starts one full measured height below the final spot, so a view measured at 300 px
     * travels 300 px up; an unmeasured view (height 0) does not move.
     */
    override fun animators(view: View): Array<Animator> {
        val totalHeight: Float = view.measuredHeight.toFloat()
        return arrayOf(
            ObjectAnimator.ofFloat(view, "translationY", totalHeight, 0f)
                .apply {
                    duration = 400
                    interpolator = DecelerateInterpolator(1.3f)
                },
        )
    }

    /**
     * Returns the text after the last slash, so "a/b/c.jpg" gives "c.jpg", a trailing slash gives
     * "", and a string without a slash also gives "".
     */
    fun getLastPathSegment(path: String): String {
        var lastPath = ""
        try {
            val index = path.lastIndexOf("/")
            if (index != -1) {
                lastPath = path.substring(index + 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return lastPath
    }

    fun isContentUri(uri: String?): Boolean {
        // Null and empty strings are rejected before the prefix test, which keeps the non-null
        // assertion from throwing.
        return !TextUtils.isEmpty(uri) && uri!!.startsWith("content://")
    }

    fun isHttpUrl(uri: String?): Boolean {
        // Null and empty input returns false; any string starting with "http", whatever follows,
        // counts.
        return !TextUtils.isEmpty(uri) && (uri!!.startsWith("http") || uri.startsWith("https"))
    }

    fun isGif(mimeType: String?): Boolean {
        // Only these two exact spellings match; a mixed-case value or one with parameters appended
        // returns false.
        return mimeType != null && (mimeType == "image/gif" || mimeType == "image/GIF")
    }

    /**
     * Any exception from the resolver is printed and turned into a null result; a returned stream
     * belongs to the caller, who must close it.
     */
    fun openUriStream(context: Context, uri: Uri): InputStream? {
        var inputStream: InputStream? = null
        try {
            inputStream = context.contentResolver.openInputStream(uri)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return inputStream
    }

    // Rotates the view by half a turn: 0 -> 180 when expanded, back to 0 otherwise
    fun rotateArrow(view: ImageView, isExpanded: Boolean) {
        var from = 0f
        var to = 180f
        if (!isExpanded) {
            from = 180f
            to = 0f
        }
        // The animation always starts from the fixed angle, not from the view's current rotation.
        ObjectAnimator.ofFloat(view, "rotation", from, to)
            .apply {
                duration = 250
                interpolator = LinearInterpolator()
            }
            .start()
    }

    fun isAudio(mimeType: String?): Boolean {
        // Prefix test on the raw string, so "audio/mpeg" and any other "audio..." value match;
        // null gives false.
        return mimeType != null && mimeType.startsWith("audio")
    }

    fun isVideo(mimeType: String?): Boolean {
        return mimeType != null && mimeType.startsWith("video")
    }

    fun isImage(mimeType: String?): Boolean {
        return mimeType != null && mimeType.startsWith("image")
    }

    fun isBmpImage(mimeType: String?): Boolean {
        // Null or empty types are rejected first; the three prefixes then cover the Windows bitmap
        // and wireless bitmap types.
        if (TextUtils.isEmpty(mimeType)) {
            return false
        }
        return mimeType?.startsWith("image/bmp") == true || mimeType?.startsWith("image/x-ms-bmp") == true || mimeType?.startsWith(
            "image/vnd.wap.wbmp",
        ) == true
    }

    // 1 = image, 2 = video, 3 = audio
    fun getMediaType(mimeType: String?): Int {
        // Anything that is neither video nor audio falls back to 1, so null, "" and
        // "application/pdf" are all reported as images.
        return if (TextUtils.isEmpty(mimeType)) {
            1
        } else if (mimeType?.startsWith("video") == true) {
            2
        } else if (mimeType?.startsWith("audio") == true) {
            3
        } else {
            1
        }
    }

    fun firstEntryMap(map: Map<Any, Any>): Map<Any, Any> {
        val iterator = map.entries.iterator()
        // The map must not be empty, since next() on an empty iterator throws; which entry counts
        // as first follows the map's iteration order.
        val next: Map.Entry<*, *> = iterator.next()
        return Collections.singletonMap<Any, Any>(next.key, next.value)
    }

    @JvmStatic
    fun getAppWidgetManager(): AppWidgetManager? {
        // Uses the application context held by Utils, so it does not depend on any Activity; the
        // result is null when the service is unavailable.
        return ContextCompat.getSystemService(Utils.getApp(), AppWidgetManager::class.java)
    }

    fun getColorFilter(context: Context, colorRes: Int): ColorFilter? {
        // SRC_IN keeps the drawable's alpha and replaces its colour, tinting only non-transparent
        // pixels; the compat call can return null when the blend mode is unsupported.
        return BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(context, colorRes), BlendModeCompat.SRC_IN)
    }

    @JvmField
    val flags = BooleanArray(3)

    object MiscHelpers {
        fun isNonEmpty(): Boolean {
            return !TextUtils.isEmpty(null)
        }

        fun hasMultipleFormatArgs(format: String): Boolean {
            // Each match is a percent sign, non-percent characters, then a digit, so indexed
            // specifiers count: "%1$s and %2$s" gives 2 and returns true, while "%s %s" gives 0.
            val matcher = Pattern.compile("%[^%]*\\d").matcher(format)
            var count = 0
            while (matcher.find()) {
                count++
            }
            return count >= 2
        }

        fun clamp(value: Int, min: Int, max: Int): Int {
            // With min above max the first branch wins and min is returned.
            return when {
                value < min -> min
                value > max -> max
                else -> value
            }
        }

        fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int {
            // Identical references, including two nulls, are equal; otherwise null sorts before
            // any value.
            if (a === b) return 0
            if (a == null) return -1
            if (b == null) return 1
            return a.compareTo(b)
        }

        // Only the upper bound is checked; when it passes, the expression yields Unit.
        fun checkToIndex(toIndex: Int, size: Int) = if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        } else {
        }

        // Cubic ease-in-out starting at 0: accelerates over the first half of duration and
        // decelerates over the second. With change 10 and duration 2, time 0.5 gives 5 * 0.125 =
        // 0.625, time 1 gives 5 and time 2 gives (0 + 2) * 5 = 10.
        fun easeInOutCubic(time: Float, change: Float, duration: Float): Float {
            val progress = time / (duration / 2.0f)
            val halfChange = change / 2.0f
            return if (progress < 1.0f) {
                halfChange * progress * progress * progress + 0.0f
            } else {
                val shifted = progress - 2.0f
                (shifted * shifted * shifted + 2.0f) * halfChange + 0.0f
            }
        }

        // True when every bit of b is also set in a; b = 0 is always true.
        fun hasFlag(a: Int, b: Int) = (a and b) == b

        fun <T> arrayIterator(array: Array<T>): Iterator<T> = array.iterator()

        // Sizes a hash table so expectedSize entries stay under a 0.75 load factor: negatives pass
        // through unchanged, 0 to 2 get one extra slot, 12 gives 12 / 0.75 + 1 = 17, and sizes
        // from 2^30 up become Int.MAX_VALUE.
        fun calculateCapacity(expectedSize: Int) = when {
            expectedSize < 0 -> {
                expectedSize
            }

            expectedSize < 3 -> {
                expectedSize + 1
            }

            expectedSize < (1 shl 30) -> {
                ((expectedSize / 0.75f) + 1.0f).toInt()
            }

            else -> Int.MAX_VALUE
        }
    }

    fun isMiui(): Boolean {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))
    }

    fun isEmui(): Boolean {
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))
    }

    fun isMiuiV6OrLater(): Boolean {
        // The property is read only when isMiui already found it non-empty.
        val versionName = if (isMiui()) {
            getSystemProperty("ro.miui.ui.version.name")
        } else {
            ""
        }
        if (versionName.isNotEmpty()) {
            try {
                // Drops the first character and parses the rest, so "V12" gives 12 and returns
                // true; a value that does not parse leaves the result false.
                val version = versionName.substring("V".length).toInt()
                if (version >= 6) {
                    return true
                }
            } catch (e: NumberFormatException) {
            }
        }
        return false
    }

    fun isEmui3(): Boolean {
        val emuiVersion = if (isEmui()) {
            getSystemProperty("ro.build.version.emui")
        } else {
            ""
        }
        // Accepts either underscore form as a substring, or the spaced form only as the whole
        // value.
        return emuiVersion.contains("EmotionUI_3.0") || "EmotionUI 3" == emuiVersion
                || emuiVersion.contains("EmotionUI_3.1")
    }

    fun isFlymeOs4OrLater(): Boolean {
        // The display id is kept only when it mentions Flyme in any case.
        val version = if (getSystemProperty("ro.build.display.id").lowercase().contains("flyme")) {
            getSystemProperty("ro.build.display.id")
        } else {
            ""
        }
        if (version.isNotEmpty()) {
            try {
                // Picks the offset of the major version digit: "Flyme OS 4.5" has '4' at index 9,
                // and "Flyme 4.5" has it at index 6. Only that single character is parsed.
                val index = if (version.lowercase().contains("os")) 9 else 6
                val majorVersion = version.substring(index, index + 1).toInt()
                if (majorVersion >= 4) {
                    return true
                }
            } catch (e: NumberFormatException) {
            }
        }
        return false
    }

    // Reads a system property through the hidden android.os.SystemProperties class
    fun getSystemProperty(key: String): String {
        return try {
            val clazz = Class.forName("android.os.SystemProperties")
            // The static get(key, default) is invoked reflectively with "" as default, so a
            // missing property and a failed lookup both give "".
            clazz.getMethod("get", String::class.java, String::class.java).invoke(clazz, key, "") as String
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * For each axis where the container is not wrap-content and the child is match-parent, fixes
     * the child's opposite anchors at the container's edges less the margins, then stores that
     * extent on the child. With width 1080 and margins 16 and 16, left = 16 and right = 1064.
     */
    fun resolveWidgetBounds(widget: ConstraintWidgetContainer, helper: LinearSystem, parent: ConstraintWidget) {
        // Both resolutions start at -1 and become 2 only for an axis that is pinned below.
        parent.mHorizontalResolution = -1
        parent.mVerticalResolution = -1
        if (widget.horizontalDimensionBehaviour != DimensionBehaviour.WRAP_CONTENT && parent.horizontalDimensionBehaviour == DimensionBehaviour.MATCH_PARENT) {
            val marginLeft: Int = parent.getAnchor(AnchorType.LEFT).mMargin
            val marginRight: Int = widget.width - parent.getAnchor(AnchorType.RIGHT).mMargin
            // createObjectVariable gives the anchor its solver variable and returns it.
            helper.addEquality(helper.createObjectVariable(parent.getAnchor(AnchorType.LEFT)), marginLeft)
            helper.addEquality(helper.createObjectVariable(parent.getAnchor(AnchorType.RIGHT)), marginRight)
            parent.mHorizontalResolution = 2
            // x = marginLeft, width = marginRight - marginLeft, at least the minimum width.
            parent.setHorizontalDimension(marginLeft, marginRight)
        }
        if (widget.verticalDimensionBehaviour != DimensionBehaviour.WRAP_CONTENT && parent.verticalDimensionBehaviour == DimensionBehaviour.MATCH_PARENT) {
            val marginTop: Int = parent.getAnchor(AnchorType.TOP).mMargin
            val marginBottom: Int = widget.height - parent.getAnchor(AnchorType.BOTTOM).mMargin
            helper.addEquality(helper.createObjectVariable(parent.getAnchor(AnchorType.TOP)), marginTop)
            helper.addEquality(helper.createObjectVariable(parent.getAnchor(AnchorType.BOTTOM)), marginBottom)
            when {
                // The baseline is also fixed, at top plus baseline distance, when the child has a
                // baseline or is GONE.
                parent.baselineDistance > 0 || parent.visibility == ConstraintWidget.GONE -> {
                    helper.addEquality(helper.createObjectVariable(parent.getAnchor(AnchorType.BASELINE)), marginTop + parent.baselineDistance)
                }
            }
            parent.mVerticalResolution = 2
            // y = marginTop, height = marginBottom - marginTop, at least the minimum height.
            parent.setVerticalDimension(marginTop, marginBottom)
        }
    }

    @Throws(IOException::class)
    fun deleteRecursively(storage: Storage, entry: Entry) {
        var files: Collection<Entry>
        try {
            files = storage.list(entry)
        } catch (e: FileNotFoundException) {
            return
        }
        var thrown: IOException? = null
        for (file in files) {
            try {
                if (storage.metadata(file).isDirectory) {
                    // Children are removed before their directory so the delete below finds it
                    // empty.
                    deleteRecursively(storage, file)
                }
                storage.delete(file)
            } catch (e: IOException) {
                // Keeps the earliest failure; later ones are dropped.
                thrown = thrown ?: e
            }
        }
        if (thrown != null) {
            throw thrown
        }
    }

    /**
     * Prefers the context's CoroutineExceptionHandler and otherwise reports the exception as
     * uncaught.
     */
    fun handleCoroutineException(context: CoroutineContext, e: Throwable) {
        try {
            val handler = context[CoroutineExceptionHandler]
            if (handler != null) {
                handler.handleException(context, e)
                return
            }
        } catch (t: Throwable) {
            // If the handler itself throws, a new error wraps that throwable with the original
            // suppressed, unless the handler rethrew the same exception, which is reported as it
            // is.
            handleUncaughtCoroutineException(
                context,
                if (e === t) e else RuntimeException(
                    "Exception while trying to handle coroutine exception",
                    t,
                ).apply { addSuppressed(e) },
            )
            return
        }
        handleUncaughtCoroutineException(context, e)
    }

    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope {
        // The owner's own lifecycle scope: one per lifecycle, cancelled when it is destroyed.
        return owner.lifecycleScope
    }

    // Fragments hand their view lifecycle owner to the block whenever it changes; other owners are passed directly
    @JvmStatic
    fun observeViewLifecycle(owner: LifecycleOwner, block: (LifecycleOwner) -> Unit) {
        // The fragment itself owns the observation, so it stops when the fragment is destroyed.
        if (owner is Fragment) {
            owner.viewLifecycleOwnerLiveData.observe(owner, Observer { block(it) })
        } else {
            block(owner)
        }
    }

    /**
     * Collects [flow] into [collector] and returns an exception thrown upstream, or null when
     * collection completes. Exceptions thrown by the collector itself, or matching the cancellation
     * cause of the current job, are rethrown.
     */
    @OptIn(InternalCoroutinesApi::class)
    suspend fun <T> catchFlowException(flow: Flow<T>, collector: FlowCollector<T>): Throwable? {
        // Records failures raised by the collector so they can be told apart from upstream ones.
        var downstreamException: Throwable? = null
        try {
            flow.collect { value ->
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    downstreamException = e
                    throw e
                }
            }
        } catch (e: Throwable) {
            val fromDownstream = downstreamException
            // An exception that is the collector's own is rethrown unchanged at the end.
            if (fromDownstream != e) {
                val job = coroutineContext[Job]
                // An exception that is the current job's own cancellation is also rethrown rather
                // than returned.
                val cancelledWithThis =
                    job != null && job.isCancelled && job.getCancellationException() == e
                if (!cancelledWithThis) {
                    // With no collector failure, the upstream exception is returned as the result.
                    if (fromDownstream == null) {
                        return e
                    }
                    // When both failed and the caught one is a cancellation, the collector's
                    // exception is thrown with the cancellation suppressed; otherwise the caught
                    // one is thrown with the collector's suppressed.
                    if (e is CancellationException) {
                        fromDownstream.addSuppressed(e)
                        throw fromDownstream
                    }
                    e.addSuppressed(fromDownstream)
                    throw e
                }
            }
            throw e
        }
        return null
    }

    // Fails when the value is the closed marker instead of a segment
    internal val Any?.required: Segment<*>?
        get() {
            // Wraps the raw value to test for the closed marker; any other value, null included,
            // is cast and returned.
            if (SegmentOrClosed<Nothing>(this).isClosed) {
                error("Does not contain segment")
            }
            return this as Segment<*>?
        }

}
