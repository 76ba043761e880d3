/*
 * Binds the small A photo layout from the model's first photo path. Every call sets the template
 * to screen width plus 100. A non-blank path then removes the template from layout and gives the
 * image view the same width, filled with the photo rounded at 40 dp.
 */
package app.widget.photo

import android.view.View
import android.widget.ImageView
import app.ui.ScreenUtils
import app.view.loadBitmap
import app.view.roundCorners
import com.xy.widget.app.widget.model.base.BaseWidgetModel
import com.xy.widgetal.app.R

/**
 * Fills the small A photo view. The template is widened first, then hidden once a photo path
 * exists.
 */
class SmallPhotoABinder(val widgetModel: BaseWidgetModel) : (View) -> Unit {

    override fun invoke(view: View) {
        view.findViewById<View>(R.id.photoSmallA_ivTemplate).also { template ->
            val lp = template.layoutParams
            // An absolute width, so a repeated call leaves it unchanged; a 720 px screen gives
            // 820.
            lp.width = ScreenUtils.getScreenWidth() + 100
            template.layoutParams = lp
        }

        // apply runs its block exactly once, so this is assigned when the check passes.
        var photoFilePath: String

        widgetModel.widgetPhotoConfig.photoFilePath1.apply {
            // Returning here leaves the widened template visible, because nothing else is changed.
            if (this.isNullOrBlank()) return
            photoFilePath = this
        }
        // The template is hidden only after the path passes the check.
        view.findViewById<View>(R.id.photoSmallA_ivTemplate).visibility = View.GONE
        view.findViewById<ImageView>(R.id.photoSmallA_ivImg).also {
            val lp = it.layoutParams
            // The image gets the same width as the template: screen width plus 100.
            lp.width = ScreenUtils.getScreenWidth() + 100
            it.layoutParams = lp
            // The radius is 40 dp, converted to pixels. The image's visibility comes from the
            // layout.
            it.setImageBitmap(photoFilePath.loadBitmap().roundCorners(ScreenUtils.dpToPx(40f)))
        }
    }
}
