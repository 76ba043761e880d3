package app.widget.photo

import android.view.View
import android.view.ViewGroup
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

    override fun invoke(it: View) {
        it.findViewById<View>(R.id.photoSmallC_ivTemplate).also { v_ ->
            val lp = v_.layoutParams as ViewGroup.LayoutParams
            // On a 1080 px wide screen, this gives a width of 1180.
            lp.width = ScreenUtils.getScreenWidth() + 100
            v_.layoutParams = lp
        }

        var photoFilePath: String
        widgetModel.widgetPhotoConfig.photoFilePath1.apply {
            // A null or blank path returns from invoke, not just from apply, so none of the
            // overlays is shown.
            if (this.isNullOrBlank()) return
            photoFilePath = this
        }
        it.findViewById<View>(R.id.photoSmallC_ivBg).visibility = View.VISIBLE
        it.findViewById<View>(R.id.photoSmallC_ivOrnament).visibility = View.VISIBLE
        it.findViewById<ImageView>(R.id.photoSmallC_ivImg).apply {
            visibility = View.VISIBLE
            setImageBitmap(photoFilePath.loadBitmap())
        }
    }
}
