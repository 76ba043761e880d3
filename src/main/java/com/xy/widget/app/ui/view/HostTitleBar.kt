/*
 * Styles a title bar from the HostTitleBar styleable during construction: a status-bar spacer, a
 * bar row, a back icon and a title. The spacer is sized to the system status_bar_height dimension,
 * and each child is configured in a guarded block that reads from one shared TypedArray, recycled
 * after the last read. After construction, callers attach back handling through
 * setOnBackClickListener and change the title view directly through setTvTitle. Both methods do
 * nothing when the binding or their target view is null.
 */
package com.xy.widget.app.ui.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.xy.widgetal.app.R
import com.xy.widget.app.databinding.LayoutHostTitleBarBinding
import coil.Coil.imageLoader
import app.view.setOnDebounceClickListener
import coil.request.ImageRequest
import com.blankj.utilcode.util.ActivityUtils as ActivityStateUtils
import viewbinding.ViewBindingDelegate

/**
 * 全局标题栏
 */
class HostTitleBar(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * The binding is nullable. Init and both public methods act only through it and skip their
     * work when it is absent.
     */
    private val binding: LayoutHostTitleBarBinding? by ViewBindingDelegate(LayoutHostTitleBarBinding::class.java, this)


    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HostTitleBar, 0, 0)
        binding?.run {
            viewStatusBar?.run {
                // The height comes from the platform's status_bar_height dimen. If the system has
                // no such resource, the identifier is 0 and the spacer collapses to 0 px.
                val identifier = Resources.getSystem()
                    .getIdentifier("status_bar_height", "dimen", "android")
                val height = if (identifier != 0) {
                    Resources.getSystem().getDimensionPixelSize(identifier)
                } else {
                    0
                }
                layoutParams = layoutParams.apply {
                    this.height = height
                }
                // The color is read only when the attribute is present, so the Color.WHITE
                // fallback never overrides the layout's background.
                if (ta.hasValue(5)) {
                    setBackgroundColor(ta.getColor(5, Color.WHITE))
                }
                // The spacer and the bar row default to visible, while the back icon defaults to
                // hidden.
                this.visibility =
                    if (ta.getBoolean(6, true))
                        View.VISIBLE
                    else
                        View.GONE
            }
        }
        binding?.run {
            flTitleBar?.run {
                if (ta.hasValue(7)) {
                    setBackgroundColor(ta.getColor(7, Color.WHITE))
                }
                // A bar height of, say, 48 px replaces the row's height. An unset index 8 gives
                // -1, which takeIf turns into null, so nothing changes.
                ta.getDimensionPixelSize(8, -1).takeIf { it != -1 }?.let {
                    this.layoutParams = this.layoutParams.run {
                        this.height = it
                        this
                    }
                }
                this.visibility =
                    if (ta.getBoolean(9, true))
                        View.VISIBLE
                    else
                        View.GONE
            }
        }
        binding?.run {
            ivBack?.run {
                val backIconAttr = ta.getResourceId(2, -1)
                if (backIconAttr != -1) {
                    val iconWidth = ta.getDimensionPixelSize(4, 0)
                    val iconHeight = ta.getDimensionPixelSize(1, 0)
                    val loader = imageLoader(this.context)
                    val builder = ImageRequest.Builder(this.context)
                    builder.data(backIconAttr)
                    builder.target(this)
                    // Only force a size when both dimensions were given
                    if (iconWidth > 0 && iconHeight > 0) {
                        builder.size(iconWidth, iconHeight)
                    }
                    loader.enqueue(builder.build())
                }
                // This tints the back icon independently of the image request above, whether the
                // image has loaded yet or not.
                if (ta.hasValue(0)) {
                    this.setColorFilter(
                        ta.getColor(
                            0, Color.WHITE
                        )
                    )
                }
                this.visibility = if (ta.getBoolean(3, false))
                    View.VISIBLE
                else
                    View.GONE
            }
        }

        binding?.run {
            tvTitle?.run {
                if (ta.hasValue(14)) {
                    text = ta.getString(14)
                }
                val size = ta.getDimensionPixelSize(13, -1)
                if (size != -1) {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
                }
                if (ta.hasValue(10)) {
                    setTextColor(ta.getColor(10, Color.WHITE))
                }
                // Index 11 is an integer code mapped to a Gravity value. When unset it gives 5,
                // which is CENTER. A code outside 1 to 7, for example 9, also falls back to
                // CENTER.
                ta.getInteger(11, 5).let { gravityAttr ->
                    val gravity = when (gravityAttr) {
                        1 -> {
                            Gravity.START
                        }

                        2 -> {
                            Gravity.END
                        }

                        3 -> {
                            Gravity.TOP
                        }

                        4 -> {
                            Gravity.BOTTOM
                        }

                        5 -> {
                            Gravity.CENTER
                        }

                        6 -> {
                            Gravity.CENTER_HORIZONTAL
                        }

                        7 -> {
                            Gravity.CENTER_VERTICAL
                        }

                        else -> Gravity.CENTER
                    }
                    (layoutParams as FrameLayout.LayoutParams).apply {
                        // The unchecked cast requires tvTitle to carry FrameLayout.LayoutParams.
                        // Reassigning the params afterwards makes the new gravity take effect in
                        // layout.
                        this.gravity = gravity
                    }.let {
                        layoutParams = it
                    }
                }
                // The start margin is applied only when the params support margins; the as? cast
                // skips it otherwise.
                ta.getDimensionPixelSize(12, -1)
                    .takeIf {
                        it != -1
                    }?.let {
                        (layoutParams as? ViewGroup.MarginLayoutParams)?.let { mlp ->
                            mlp.marginStart = it
                            layoutParams = mlp
                        }
                    }
            }
        }

        // This must stay after every read above, because a recycled TypedArray can no longer be
        // used.
        ta.recycle()
    }

    /**
     * 点击返回
     */
    fun setOnBackClickListener(
        block: () -> Boolean
    ) {
        binding?.run {
            ivBack?.run {
                // Clicks go through the debounce helper with a 1000 ms limit. When block returns
                // true, the topmost activity known to ActivityUtils is finished rather than this
                // view's own context. Returning false leaves every activity open so the caller can
                // handle back itself.
                this.setOnDebounceClickListener(rateLimitMillis = 1000L) {
                    if (block()) {
                        // Nothing is finished when getTopActivity returns null.
                        ActivityStateUtils.getTopActivity()?.let {
                            ActivityStateUtils.finishActivity(it, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置标题
     */
    fun setTvTitle(block: (title: AppCompatTextView) -> Unit) {
        binding?.run {
            tvTitle?.run {
                // This hands the live title view to the caller, so text, size or gravity changes
                // made here replace what init applied from attributes.
                block(this)
            }
        }
    }
}
