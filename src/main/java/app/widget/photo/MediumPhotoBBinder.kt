/*
 * Binds the medium B photo layout. The template always gets a width of screen width plus 100. A
 * non-blank first photo path turns on the background, ornament and image, and the image holds the
 * loaded bitmap with rounded corners. These views are only ever set to VISIBLE here, so a view
 * bound earlier with a photo keeps them shown.
 */
package app.widget.photo

import android.view.View
import android.widget.ImageView
import app.ui.ScreenUtils
import app.view.roundCorners
import app.view.loadBitmap
import com.xy.widget.app.widget.model.base.BaseWidgetModel
import com.xy.widgetal.app.R

/**
 * Fills the medium B photo view. The template is widened before the path check, so it changes even
 * with no photo.
 */
class MediumPhotoBBinder(val widgetModel: BaseWidgetModel) : (View) -> Unit {

    override fun invoke(view: View) {
        view.findViewById<View>(R.id.photoMediumB_ivTemplate).also { template ->
            val lp = template.layoutParams
            lp.width = ScreenUtils.getScreenWidth() + 100
            template.layoutParams = lp
        }

        var photoFilePath: String
        widgetModel.widgetPhotoConfig.photoFilePath1.apply {
            // A null or blank path returns from invoke, and the background, ornament and image
            // keep their layout visibility.
            if (this.isNullOrBlank()) return
            // When isNullOrBlank returns false, the receiver is smart-cast to String, which lets
            // it be assigned to this non-null variable.
            photoFilePath = this
        }
        view.findViewById<View>(R.id.photoMediumB_ivBg).visibility = View.VISIBLE
        view.findViewById<View>(R.id.photoMediumB_ivOrnament).visibility = View.VISIBLE
        view.findViewById<ImageView>(R.id.photoMediumB_ivImg).apply {
            visibility = View.VISIBLE
            // The corner radius is 18 dp, converted to pixels.
            setImageBitmap(
                photoFilePath.loadBitmap().roundCorners(ScreenUtils.dpToPx(18f))
            )
        }
    }
}
