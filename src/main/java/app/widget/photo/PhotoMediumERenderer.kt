package app.widget.photo

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.ScreenUtils
import app.view.loadBitmap
import com.xy.widget.app.widget.model.base.BaseWidgetModel
import com.xy.widgetal.app.R

/**
 * Fills the medium E photo view. The template is widened first, then the background and image are
 * shown.
 */
class MediumPhotoEBinder(val widgetModel: BaseWidgetModel) : (View) -> Unit {

    override fun invoke(it: View) {
        it.findViewById<View>(R.id.photoMediumE_ivTemplate).also { v_ ->
            val lp = v_.layoutParams as ViewGroup.LayoutParams
            // On a 1080 px wide screen, this gives a width of 1180.
            lp.width = ScreenUtils.getScreenWidth() + 100
            v_.layoutParams = lp
        }

        var photoFilePath: String
        widgetModel.widgetPhotoConfig.photoFilePath1.apply {
            // A null or blank path returns from invoke, so the background and image stay as the
            // layout declares.
            if (this.isNullOrBlank()) return
            photoFilePath = this
        }
        it.findViewById<View>(R.id.photoMediumE_ivBg).visibility = View.VISIBLE
        it.findViewById<ImageView>(R.id.photoMediumE_ivImg).apply {
            visibility = View.VISIBLE
            setImageBitmap(photoFilePath.loadBitmap())
        }
    }
}
