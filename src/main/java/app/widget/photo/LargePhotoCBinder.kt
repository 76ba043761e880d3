/*
 * Fills the large C widget layout from a model when called with the root view. Each call adds 100
 * px to the template's width before anything else. A non-blank first photo path then reveals the
 * background, ornament and image, which shows the loaded bitmap. The template stays visible.
 */
package app.widget.photo

import android.view.View
import android.widget.ImageView
import app.view.loadBitmap
import com.xy.widget.app.widget.model.base.BaseWidgetModel
import com.xy.widgetal.app.R

class LargePhotoCBinder(val model: BaseWidgetModel) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // 模版宽度加 100
        view.findViewById<View>(R.id.photoLargeC_ivTemplate).apply {
            layoutParams = layoutParams.apply {
                // This adds 100 raw pixels. Only a fixed width grows, since MATCH_PARENT (-1)
                // would turn into 99.
                width = width + (100)
            }
        }
        // A missing or blank path leaves every photo view at its layout visibility.
        model.widgetPhotoConfig.photoFilePath1?.takeIf { it.isNotBlank() }?.let {
            // These views are only made visible here, never hidden, so the layout must start them
            // hidden for a photo-less widget to look different.
            view.findViewById<View>(R.id.photoLargeC_ivBg).visibility =
                View.VISIBLE
            view.findViewById<View>(R.id.photoLargeC_ivOrnament).visibility =
                View.VISIBLE
            view.findViewById<ImageView>(R.id.photoLargeC_ivImg).apply {
                visibility = View.VISIBLE
                // The bitmap is shown without rounded corners.
                setImageBitmap(it.loadBitmap())
            }

        }

    }
}
