/*
 * Binds a model to the large G layout: each call widens the template by 100 px, and a non-blank
 * first photo path reveals the ornament and image, with the bitmap shown unrounded. The background
 * view is left as the layout defines it.
 */
package app.widget.photo

import android.view.View
import android.widget.ImageView
import app.view.loadBitmap
import com.xy.widget.app.widget.model.base.BaseWidgetModel
import com.xy.widgetal.app.R

/**
 * Fills the large G photo view: the template is widened, then with a photo the ornament and image are shown.
 */
class LargePhotoGBinder(val model: BaseWidgetModel) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // 模版宽度加 100
        view.findViewById<View>(R.id.photoLargeG_ivTemplate).apply {
            layoutParams = layoutParams.apply {
                // Example: 280 px becomes 380 px; binding the same view twice gives 480 px.
                width = width + (100)
            }
        }
        // A missing or blank path leaves every photo view at its layout visibility.
        model.widgetPhotoConfig.photoFilePath1?.takeIf { it.isNotBlank() }?.let {
            view.findViewById<View>(R.id.photoLargeG_ivOrnament).visibility =
                View.VISIBLE
            view.findViewById<ImageView>(R.id.photoLargeG_ivImg).apply {
                visibility = View.VISIBLE
                setImageBitmap(it.loadBitmap())
            }
        }
    }
}
