/*
 * Binds the medium H photo layout. Every call sets the template width to screen width plus 100. A
 * non-blank first photo path then shows the ornament and the image, with the bitmap loaded from
 * that path. Visibility is only ever raised to VISIBLE here.
 */
package app.widget.photo

import android.view.View
import android.widget.ImageView
import app.ui.ScreenUtils
import app.view.loadBitmap
import com.xy.widget.app.widget.model.base.BaseWidgetModel
import com.xy.widgetal.app.R

/**
 * Fills the medium H photo view. The template is widened before the photo path is checked.
 */
class MediumPhotoHBinder(val widgetModel: BaseWidgetModel) : (View) -> Unit {

    override fun invoke(view: View) {

        view.findViewById<View>(R.id.photoMediumH_ivTemplate).also { template ->
            val lp = template.layoutParams
            // On a 1080 px wide screen, this gives a width of 1180.
            lp.width = ScreenUtils.getScreenWidth() + 100
            template.layoutParams = lp
        }

        var photoFilePath: String
        widgetModel.widgetPhotoConfig.photoFilePath1.apply {
            // This returns from invoke. With no photo, the ornament and image keep their layout
            // visibility.
            if (this.isNullOrBlank()) return
            // The blank check has smart-cast the path to String, so it fits the non-null variable.
            photoFilePath = this
        }
        view.findViewById<View>(R.id.photoMediumH_ivOrnament).visibility = View.VISIBLE
        view.findViewById<ImageView>(R.id.photoMediumH_ivImg).apply {
            visibility = View.VISIBLE
            setImageBitmap(photoFilePath.loadBitmap())
        }
    }

}
