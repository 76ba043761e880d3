/*
 * Collects unrelated top-level helpers: coroutine scope creation and cancellation, range and
 * offset checks, RecyclerView and ViewPager2 setup, bitmap rounding and loading, point-array
 * geometry, KClass reflection, a lazily built Coil image loader and byte formatting. Only
 * imageLoader carries state between calls; getImageLoader fills it once, locking on the
 * slideInFromLeft object. Nothing else depends on call order.
 */
@file:JvmName("ViewUtilsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import app.ui.ClickNoRepeatListener
import app.ui.FragmentListAdapter
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.animation.BaseAnimation as AnimatorProvider
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.javaObjectType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

public fun newScope(context: CoroutineContext): CoroutineScope {
    // A Job already in the context is reused, so cancelling the scope cancels that job; otherwise
    // a fresh Job is added so that cancelScope can find one.
    val scopeContext = if (context[Job] != null) context else context + Job()
    return CoroutineScope(scopeContext)
}

public fun cancelScope(scope: CoroutineScope) {
    // A scope built without newScope may have no Job; cancelScope then throws
    // IllegalStateException rather than doing nothing.
    val job = scope.coroutineContext[Job] ?: error("Scope cannot be cancelled because it does not have a job: $scope")
    job.cancel(null)
}

public fun checkRadix(radix: Int): Int {
    // Only 2 through 36 inclusive pass, the radixes that the digits 0-9 plus the letters a-z can
    // express.
    require(radix in 2..36) { "radix $radix was not in valid range ${2..36}" }
    return radix
}

// Last value reached when stepping from first towards last by step.
public fun lastProgressionElement(first: Int, last: Int, step: Int): Int {
    if (step > 0) {
        if (first < last) {
            // The positive modulo of each end shows how far last overshoots the grid that starts
            // at first. For example, first=0, last=10, step=3 gives lastMod 1, firstMod 0 and rem
            // 1, so the result is 9. Adding step back to negative remainders keeps them in 0 until
            // step for negative inputs.
            val lastRemainder = last % step
            val lastMod = if (lastRemainder < 0) lastRemainder + step else lastRemainder
            val firstRemainder = first % step
            val firstMod = if (firstRemainder < 0) firstRemainder + step else firstRemainder
            val rem = (lastMod - firstMod) % step
            return last - (if (rem < 0) rem + step else rem)
        }
    } else if (step < 0) {
        if (first > last) {
            // This mirrors the ascending case. For example, first=10, last=0, step=-3 gives
            // firstMod 1, lastMod 0 and rem 1, so the result is 1 (10, 7, 4, 1).
            val absStep = -step
            val firstRemainder = first % absStep
            val firstMod = if (firstRemainder < 0) firstRemainder + absStep else firstRemainder
            val lastRemainder = last % absStep
            val lastMod = if (lastRemainder < 0) lastRemainder + absStep else lastRemainder
            val rem = (firstMod - lastMod) % absStep
            return last + (if (rem < 0) rem + absStep else rem)
        }
    } else {
        throw IllegalArgumentException("Step is zero.")
    }
    // When the progression is empty (first is not before last in the step's direction), last is
    // returned unchanged.
    return last
}

@JvmOverloads
public fun RecyclerView.setupRecyclerView(
    layoutManager: RecyclerView.LayoutManager? = LinearLayoutManager(context),
    adapter: RecyclerView.Adapter<*>,
    isNestedScrollingEnabled: Boolean = true,
    hasFixedSize: Boolean = true,
    disableChangeAnimations: Boolean = false
) {
    // Java callers pass null for the default linear layout.
    this.layoutManager = layoutManager ?: LinearLayoutManager(context)
    this.adapter = adapter
    this.setHasFixedSize(hasFixedSize)
    // When nested scrolling is off, the list is also made non-focusable. When the flag is true,
    // both properties keep their current values.
    if (!isNestedScrollingEnabled) {
        this.isNestedScrollingEnabled = false
        this.isFocusable = false
    }
    // This only takes effect when the item animator is a SimpleItemAnimator; other animators are
    // left as they are.
    if (disableChangeAnimations) {
        (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }
}

@JvmOverloads
public fun ViewPager2.setupViewPager(
    fragment: Fragment,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true,
    offscreenPageLimit: Int = fragments.size
) {
    this.isUserInputEnabled = isUserInputEnabled
    // The default keeps every page alive. ViewPager2 rejects limits below 1 other than its default
    // constant, so an empty list with the default limit throws IllegalArgumentException.
    this.offscreenPageLimit = offscreenPageLimit
    this.adapter = FragmentListAdapter(fragment).apply {
        this.fragments.addAll(fragments)
    }
}

@JvmOverloads
public fun ViewPager2.setupViewPager(
    activity: FragmentActivity,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true,
    offscreenPageLimit: Int = fragments.size
) {
    this.isUserInputEnabled = isUserInputEnabled
    this.offscreenPageLimit = offscreenPageLimit
    // The setup matches the Fragment overload, except that the adapter is built from the activity.
    this.adapter = FragmentListAdapter(activity).apply {
        this.fragments.addAll(fragments)
    }
}

internal fun okio.SegmentedByteString.binarySearchIndex(n: Int): Int {
    // Okio's directory starts with the cumulative end offset of each segment, so searching for n+1
    // finds the segment that holds byte n. For example, ends [3, 7] with n=3 make nSpan 4, and the
    // search ends with low=1 (bytes 3 to 6); n=2 matches entry 0 exactly.
    val guiding = this.directory
    val nSpan = n + 1
    var low = 0
    var high = this.segments.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val midValue = guiding[mid]
        when {
            midValue < nSpan -> low = mid + 1
            midValue > nSpan -> high = mid - 1
            else -> return mid
        }
    }
    // Because low is never negative, id is always negative and inv() turns it back into low, the
    // insertion point.
    val id = -low - 1
    return if (id < 0) id.inv() else id
}

@JvmField
public val unsafeCursor: okio.Buffer.UnsafeCursor = okio.Buffer.UnsafeCursor()

public fun Bitmap?.roundCorners(cornerRadius: Float): Bitmap? {
    // The array holds eight values, an x and a y radius for each of the four corners, in the form
    // Path.addRoundRect expects.
    val roundedCornerRadius = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
    // A null bitmap, or one with zero width or height, yields null.
    if (this == null || this.width == 0 || this.height == 0) return null
    val width = this.width
    val height = this.height
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    // The output has the source's size and config; the !! throws NullPointerException when the
    // bitmap reports no config.
    val output = Bitmap.createBitmap(width, height, this.config!!)
    // The clamped shader paints source pixels only inside the path, so the corner areas outside
    // the rounded rectangle are never drawn into the new bitmap.
    paint.shader = BitmapShader(this, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    val canvas = Canvas(output)
    val insetWidth = 0f
    val insetHeight = 0f
    // With zero insets, the rounded rectangle covers the whole bitmap.
    val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat()).apply { inset(insetWidth, insetHeight) }
    val path = Path().apply { addRoundRect(rectF, roundedCornerRadius, Path.Direction.CW) }
    canvas.drawPath(path, paint)
    return output
}

public fun FloatArray.boundsOf(): RectF {
    val result = RectF(
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY
    )
    // The array is read as x,y pairs, and a trailing odd element is ignored. Each coordinate is
    // rounded to one decimal, so 1.26 becomes round(12.6)=13, giving 1.3.
    for (i in 1 until this.size step 2) {
        val x = Math.round(this[i - 1] * 10) / 10f
        val y = Math.round(this[i] * 10) / 10f
        result.left = if (x < result.left) x else result.left
        result.top = if (y < result.top) y else result.top
        result.right = if (x > result.right) x else result.right
        result.bottom = if (y > result.bottom) y else result.bottom
    }
    // With at least one point, the edges are already ordered. For an empty array, sort swaps the
    // infinities, so the result spans negative to positive infinity on both axes.
    result.sort()
    return result
}

@JvmField
public val slideInFromLeft: AnimatorProvider = object : AnimatorProvider {
    override fun animators(view: View): Array<Animator> {
        // The view starts one root-view width off to the left and slides to its laid-out position
        // over 400 ms, slowing as it arrives.
        return arrayOf(ObjectAnimator.ofFloat(view, "translationX", -view.rootView.width.toFloat(), 0f).apply {
            duration = 400L
            interpolator = DecelerateInterpolator(1.8f)
        })
    }
}

/**
 * There is no bounds check: out-of-range offsets throw ArrayIndexOutOfBoundsException, and a
 * byteCount of zero or less returns true.
 */
public fun regionMatches(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
    for (i in 0 until byteCount) {
        if (a[i + aOffset] != b[i + bOffset]) return false
    }
    return true
}

public fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // ORing the two values is negative exactly when either one is negative. Comparing size -
    // offset avoids the overflow that offset + byteCount could hit. For example, size=10,
    // offset=8, byteCount=3 throws because 2 < 3.
    if ((offset or byteCount) < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

public fun View.setOnDebounceClickListener(
    rateLimitMillis: Long,
    block: (v: View) -> Unit
) {
    // This replaces any click listener already set on the view.
    setOnClickListener(ClickNoRepeatListener(this, rateLimitMillis, block))
}

public fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
    val distanceX = x2 - x1
    val distanceY = y2 - y1
    // hypot avoids overflow from squaring large differences.
    return Math.hypot(distanceX.toDouble(), distanceY.toDouble()).toFloat()
}

public fun Char.equals(other: Char, ignoreCase: Boolean): Boolean {
    if (this == other) return true
    if (!ignoreCase) return false
    val thisUpper = this.uppercaseChar()
    val otherUpper = other.uppercaseChar()
    // Case is compared after upper- then lowercasing, which also catches characters whose case
    // mappings are not symmetric.
    return thisUpper == otherUpper || thisUpper.lowercaseChar() == otherUpper.lowercaseChar()
}

public fun RectF.toCornerArray(): FloatArray {
    // The corners run clockwise from top-left as x,y pairs; boundsOf on this array gives the
    // rectangle back, rounded to one decimal.
    return floatArrayOf(
        left,
        top,
        right,
        top,
        right,
        bottom,
        left,
        bottom
    )
}

public val spUtils: SPUtils
    // SPUtils keeps one instance per name, created once under its lock.
    get() = SPUtils.getInstance("spUtils")

/**
 * The cast succeeds for class-backed KClass instances; Int::class yields the primitive int class,
 * not Integer.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : Any> KClass<T>.jClass(): Class<T> = (this as ClassBasedDeclarationContainer).jClass as Class<T>

public val KClass<*>.javaObjectType: Class<*>
    get() {
        val thisJClass = (this as ClassBasedDeclarationContainer).jClass
        // Non-primitive classes come back unchanged. Primitives map to their wrapper types, and
        // void maps to Void.
        if (!thisJClass.isPrimitive) return thisJClass
        return when (thisJClass.name) {
            "double" -> Double::class.javaObjectType
            "int" -> Int::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "void" -> Void::class.java
            "boolean" -> Boolean::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "short" -> Short::class.javaObjectType
            else -> thisJClass
        }
    }

public fun String?.loadBitmap(): Bitmap? {
    // A null or empty path gives null without touching the file system; decodeFile also gives null
    // when the file cannot be decoded.
    return if (TextUtils.isEmpty(this)) null
    else BitmapFactory.decodeFile(this)
}

@JvmField
public var imageLoader: coil.ImageLoader? = null

public fun getImageLoader(context: Context): coil.ImageLoader = imageLoader ?: synchronized(slideInFromLeft) {
    // Double-Checked Locking
    imageLoader ?: run {
        val appContext = context.applicationContext
        // An Application that implements ImageLoaderFactory supplies the loader; otherwise a
        // default Coil loader is built.
        val imageLoaderFactory = appContext as? coil.ImageLoaderFactory
        (
                if (imageLoaderFactory != null) imageLoaderFactory.newImageLoader()
                else coil.ImageLoader.Builder(context).build()
                ).also { imageLoader = it }
    }
}

/**
 * ORIGINAL is the size that asks for the image at its own dimensions.
 */
public val coil.size.Size.isNone: Boolean get() = this == coil.size.Size.ORIGINAL

/**
 * This also counts Unicode space characters such as U+00A0, which Character.isWhitespace alone
 * excludes.
 */
public fun Char.isWhitespace(): Boolean = Character.isWhitespace(this) || Character.isSpaceChar(this)

/**
 * A fraction of 0 gives this and 1 gives stop; 10f.lerp(20f, 0.25f) = 7.5 + 5 = 12.5.
 */
public fun Float.lerp(stop: Float, fraction: Float): Float = this * (1 - fraction) + stop * fraction

// -1234567890 stands for "no value given" and resolves to size.
public fun okio.ByteString.valueOrDefault(default: Int): Int =
    if (default == -1234567890) size else default

public val Byte.hex: String
    get() = CharArray(2).also {
        // The high nibble comes first, and masking with 0xf drops sign extension. For example,
        // byte -1 gives "ff" and 0x1A gives "1a".
        it[0] = "0123456789abcdef"[(toInt() shr 4) and 0xf]
        it[1] = "0123456789abcdef"[toInt() and 0xf]
    }.concatToString()
