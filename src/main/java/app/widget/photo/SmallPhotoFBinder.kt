/*
 * Binds the small F photo layout, which has no ornament. The template width is set to screen width
 * plus 100 on every call. A non-blank first photo path shows the background and the image, which
 * holds the loaded bitmap with rounded corners.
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
 * Fills the small F photo view. The template is widened before the path check, so it changes even
 * with no photo.
 */
class SmallPhotoFBinder(val widgetModel: BaseWidgetModel) :
    (View) -> Unit {

    override fun invoke(view: View) {
        view.findViewById<View>(R.id.photoSmallF_ivTemplate).also { template ->
            val lp = template.layoutParams
            // Absolute, so repeating the call keeps it at the same width; 720 px becomes 820.
            lp.width = ScreenUtils.getScreenWidth() + 100
            template.layoutParams = lp
        }

        var photoFilePath: String
        widgetModel.widgetPhotoConfig.photoFilePath1.apply {
            // A null or blank path returns from invoke, not just from apply, and the background
            // and image stay hidden or shown as laid out.
            if (this.isNullOrBlank()) return
            // The failed blank check has smart-cast the path to String.
            photoFilePath = this
        }
        view.findViewById<View>(R.id.photoSmallF_ivBg).visibility = View.VISIBLE
        view.findViewById<ImageView>(R.id.photoSmallF_ivImg).apply {
            visibility = View.VISIBLE
            // The corner radius is 18 dp, converted to pixels.
            setImageBitmap(
                photoFilePath.loadBitmap().roundCorners(ScreenUtils.dpToPx(18f))
            )
        }
    }
}
