package app.widget.photo

import android.view.View
import android.view.ViewGroup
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

    override fun invoke(it: View) {
        it.findViewById<View>(R.id.photoMediumG_ivTemplate).also { v_ ->
            val lp = v_.layoutParams as ViewGroup.LayoutParams
            lp.width = ScreenUtils.getScreenWidth() + 100
            v_.layoutParams = lp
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
        it.findViewById<View>(R.id.photoMediumG_ivOrnament).visibility = View.VISIBLE
        it.findViewById<ImageView>(R.id.photoMediumG_ivImg).apply {
            visibility = View.VISIBLE
            setImageBitmap(photoFilePath.loadBitmap())
        }
    }
}
