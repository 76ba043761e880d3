package app.widget.photo

import android.view.View
import android.widget.ImageView
import app.ui.ScreenUtils
import app.view.loadBitmap
import com.xy.widget.app.widget.model.base.BaseWidgetModel
import com.xy.widgetal.app.R

/**
 * Stores the model and reads its first photo path afresh on each invoke, so one binder can be
 * reused after the path changes.
 */
class SmallPhotoIBinder(val widgetModel: BaseWidgetModel) : (View) -> Unit {

    override fun invoke(view: View) {
        view.findViewById<View>(R.id.photoSmallI_ivTemplate).also { template ->
            val lp = template.layoutParams
            // On a 1080 px wide screen, this gives a width of 1180.
            lp.width = ScreenUtils.getScreenWidth() + 100
            template.layoutParams = lp
        }

        var photoFilePath: String
        widgetModel.widgetPhotoConfig.photoFilePath1.apply {
            // A null or blank path leaves invoke here, not just apply, so none of the three
            // overlays is shown.
            if (this.isNullOrBlank()) return
            photoFilePath = this
        }
        view.findViewById<View>(R.id.photoSmallI_ivBg).visibility = View.VISIBLE
        view.findViewById<View>(R.id.photoSmallI_ivOrnament).visibility = View.VISIBLE
        view.findViewById<ImageView>(R.id.photoSmallI_ivImg).apply {
            visibility = View.VISIBLE
            setImageBitmap(photoFilePath.loadBitmap())
        }
    }
}
