/*
 * Binds the medium F photo layout, which has no ornament. Each call sets the template width to
 * screen width plus 100. With a non-blank first photo path it shows the background and the image,
 * whose bitmap is loaded from the path and given rounded corners.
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
 * Fills the medium F photo view. The template is widened before the path check, so it changes even
 * when no photo is set.
 */
class MediumPhotoFBinder(val widgetModel: BaseWidgetModel) : (View) -> Unit {

    override fun invoke(view: View) {
        view.findViewById<View>(R.id.photoMediumF_ivTemplate).also { template ->
            val lp = template.layoutParams
            // On a 1080 px wide screen, this gives a width of 1180.
            lp.width = ScreenUtils.getScreenWidth() + 100
            template.layoutParams = lp
        }
        var photoFilePath: String
        widgetModel.widgetPhotoConfig.photoFilePath1.apply {
            // A null or blank path returns from invoke itself, not just from apply. The background
            // and image then keep their layout visibility.
            if (this.isNullOrBlank()) return
            // Reached only for a non-blank path, where the stdlib contract of isNullOrBlank
            // smart-casts the receiver to a non-null String.
            photoFilePath = this
        }
        view.findViewById<View>(R.id.photoMediumF_ivBg).visibility = View.VISIBLE
        view.findViewById<ImageView>(R.id.photoMediumF_ivImg).apply {
            visibility = View.VISIBLE
            // The corner radius is 18 dp, converted to pixels.
            setImageBitmap(
                photoFilePath.loadBitmap().roundCorners(ScreenUtils.dpToPx(18f))
            )
        }
    }
}
