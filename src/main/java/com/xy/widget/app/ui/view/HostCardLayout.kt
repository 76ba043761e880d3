/*
 * Inflates the card layout through ViewBindingDelegate and styles it once, at construction, from
 * the HostCardLayout styleable. The icon, title, bottom line and right icon are each set up in
 * their own block, and each block is skipped when the binding or that child is null. All blocks
 * read from one TypedArray, which is recycled only after the last read. A default of -1 marks an
 * unset dimension or resource, so the layout XML's own values stay in place.
 */
package com.xy.widget.app.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.xy.widgetal.app.R
import com.xy.widget.app.databinding.LayoutHostCardBinding
import coil.Coil.imageLoader
import coil.request.ImageRequest
import viewbinding.ViewBindingDelegate

class HostCardLayout(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * The binding is nullable, so every setup step below runs through ?.run and does nothing when
     * no binding is available.
     */
    private val binding: LayoutHostCardBinding? by ViewBindingDelegate(LayoutHostCardBinding::class.java, this)

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HostCardLayout, 0, 0)
        binding?.run {
            ivIcon?.run {
                // Index 5 is read as a drawable resource id. When it is unset the result is -1, so
                // no image request is made and the icon keeps what the layout gave it.
                val iconAttr = ta.getResourceId(5, -1)
                if (iconAttr != -1) {
                    val iconWidth = ta.getDimensionPixelSize(8, 0)
                    val iconHeight =
                        ta.getDimensionPixelSize(6, 0)
                    val loader = imageLoader(this.context)
                    val builder = ImageRequest.Builder(this.context)
                    builder.data(iconAttr)
                    builder.target(this)
                    // Only force a size when both dimensions were given
                    if (iconWidth > 0 && iconHeight > 0) {
                        builder.size(iconWidth, iconHeight)
                    }
                    // Coil's shared loader loads the image asynchronously, so it can appear after
                    // init has finished.
                    loader.enqueue(builder.build())
                }
                ta.getDimensionPixelSize(7, -1).takeIf { iconMarginStart ->
                    iconMarginStart != -1
                }?.let { iconMarginStart ->
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { mlp ->
                        mlp.marginStart = iconMarginStart
                        // Reassigning layoutParams, rather than only changing the existing object,
                        // makes the view request a new layout; the same pattern is used for the
                        // title and bottom line below.
                        layoutParams = mlp
                    }
                }
            }
        }
        binding?.run {
            tvTitle?.run {
                if (ta.hasValue(10)) {
                    text = ta.getString(10)
                }
                val size = ta.getDimensionPixelSize(13, -1)
                if (size != -1) {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
                }
                if (ta.hasValue(11)) {
                    setTextColor(ta.getColor(11, Color.WHITE))
                }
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
        binding?.run {
            viewLineBot?.run {
                val height = ta.getDimensionPixelSize(
                    1, -1
                ).takeIf { it != -1 }
                // A bottom-line height of, say, 2 px replaces the layout height. When index 1 is
                // absent, takeIf yields null and the height is left alone.
                height?.let {
                    this.layoutParams = this.layoutParams.run {
                        this.height = it
                        this
                    }
                }
                if (ta.hasValue(0)) {
                    setBackgroundColor(ta.getColor(0, Color.WHITE))
                }
                val marginStart =
                    ta.getDimensionPixelSize(3, -1)
                val marginEnd = ta.getDimensionPixelSize(2, -1)
                (this.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    // The two margins are applied independently. Setting only index 2 changes the
                    // end margin and keeps the start margin from the layout.
                    if (marginStart != -1) this.marginStart = marginStart
                    if (marginEnd != -1) this.marginEnd = marginEnd
                }?.let {
                    this.layoutParams = it
                }
                // The default is false, so the bottom line is hidden unless the attribute enables
                // it; the right icon below follows the same rule.
                this.visibility = if (ta.getBoolean(4, false))
                    View.VISIBLE
                else
                    View.GONE
            }
        }

        binding?.run {
            ivRight?.run {
                this.visibility = if (ta.getBoolean(9, false))
                    View.VISIBLE
                else
                    View.GONE
            }
        }

        // This must stay after every read above, because a recycled TypedArray can no longer be
        // used.
        ta.recycle()
    }
}
