/*
 * Binds the small C photo layout. Every call sets the template width to screen width plus 100. A
 * non-blank first photo path shows the background, ornament and image, with the bitmap loaded from
 * the path and no rounding.
 */
package app.widget.photo

import android.view.View
import android.widget.ImageView
import app.ui.ScreenUtils
import app.view.loadBitmap
import com.xy.widget.app.widget.model.base.BaseWidgetModel
import com.xy.widgetal.app.R

/**
 * Fills the small C photo view. The template is widened first, then the background, ornament and
 * image are shown.
 */
class SmallPhotoCBinder(val widgetModel: BaseWidgetModel) : (View) -> Unit {

    override fun invoke(view: View) {
        view.findViewById<View>(R.id.photoSmallC_ivTemplate).also { template ->
            val lp = template.layoutParams
            // On a 1080 px wide screen, this gives a width of 1180.
            lp.width = ScreenUtils.getScreenWidth() + 100
            template.layoutParams = lp
        }

        // apply runs its block exactly once, so the compiler accepts this as assigned after it.
        var photoFilePath: String
        widgetModel.widgetPhotoConfig.photoFilePath1.apply {
            // A null or blank path returns from invoke, not just from apply, so none of the
            // overlays is shown.
            if (this.isNullOrBlank()) return
            photoFilePath = this
        }
        view.findViewById<View>(R.id.photoSmallC_ivBg).visibility = View.VISIBLE
        view.findViewById<View>(R.id.photoSmallC_ivOrnament).visibility = View.VISIBLE
        view.findViewById<ImageView>(R.id.photoSmallC_ivImg).apply {
            visibility = View.VISIBLE
            // The path is read afresh from the model on each call.
            setImageBitmap(photoFilePath.loadBitmap())
        }
    }
}
