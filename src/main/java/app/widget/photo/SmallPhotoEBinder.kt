/*
 * Binds the small E photo layout, which has no ornament. Each call sets the template to screen
 * width plus 100. A non-blank first photo path shows the background and the image, with the bitmap
 * loaded from that path.
 */
package app.widget.photo

import android.view.View
import android.widget.ImageView
import app.ui.ScreenUtils
import app.view.loadBitmap
import com.xy.widget.app.widget.model.base.BaseWidgetModel
import com.xy.widgetal.app.R

/**
 * Fills the small E photo view. The template is widened first, then the background and image are
 * shown.
 */
class SmallPhotoEBinder(val widgetModel: BaseWidgetModel) : (View) -> Unit {

    override fun invoke(view: View) {
        view.findViewById<View>(R.id.photoSmallE_ivTemplate).also { template ->
            val lp = template.layoutParams
            // On a 1080 px wide screen, this gives a width of 1180.
            lp.width = ScreenUtils.getScreenWidth() + 100
            template.layoutParams = lp
        }

        // Unassigned here. apply runs its block exactly once and the other branch returns, so it
        // is definitely assigned below.
        var photoFilePath: String
        widgetModel.widgetPhotoConfig.photoFilePath1.apply {
            // A null or blank path returns from invoke, so the background and image stay as the
            // layout declares.
            if (this.isNullOrBlank()) return
            photoFilePath = this
        }
        view.findViewById<View>(R.id.photoSmallE_ivBg).visibility = View.VISIBLE
        view.findViewById<ImageView>(R.id.photoSmallE_ivImg).apply {
            visibility = View.VISIBLE
            setImageBitmap(photoFilePath.loadBitmap())
        }
    }
}
