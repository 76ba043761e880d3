/*
 * Binds the medium G photo layout, which has no background view. The template is set to screen
 * width plus 100 on every call. A non-blank first photo path shows the ornament and the image,
 * filled with the loaded bitmap without rounding.
 */
package app.widget.photo

import android.view.View
import android.widget.ImageView
import app.ui.ScreenUtils
import app.view.loadBitmap
import com.xy.widget.app.widget.model.base.BaseWidgetModel
import com.xy.widgetal.app.R

/**
 * Fills the medium G photo view. The template width is set first, so it changes even when no photo
 * is set.
 */
class MediumPhotoGBinder(val widgetModel: BaseWidgetModel) : (View) -> Unit {

    override fun invoke(view: View) {
        view.findViewById<View>(R.id.photoMediumG_ivTemplate).also { template ->
            val lp = template.layoutParams
            // An absolute width, so repeated calls leave it the same; a 720 px screen gives 820.
            lp.width = ScreenUtils.getScreenWidth() + 100
            template.layoutParams = lp
        }

        var photoFilePath: String
        widgetModel.widgetPhotoConfig.photoFilePath1.apply {
            // A null or blank path ends invoke here, and the ornament and image stay as the layout
            // declares.
            if (this.isNullOrBlank()) return
            // apply runs its block exactly once, so the compiler treats photoFilePath as assigned
            // after it.
            photoFilePath = this
        }
        view.findViewById<View>(R.id.photoMediumG_ivOrnament).visibility = View.VISIBLE
        view.findViewById<ImageView>(R.id.photoMediumG_ivImg).apply {
            visibility = View.VISIBLE
            // The bitmap is set each time invoke runs, replacing whatever the image view held.
            setImageBitmap(photoFilePath.loadBitmap())
        }
    }
}
