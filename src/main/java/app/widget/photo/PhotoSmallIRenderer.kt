package app.widget.photo

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.ScreenUtils
import app.view.loadBitmap
import com.xy.widget.app.widget.model.base.BaseWidgetModel
import com.xy.widgetal.app.R

class SmallPhotoIBinder(val widgetModel: BaseWidgetModel) : (View) -> Unit {

    override fun invoke(it: View) {
        it.findViewById<View>(R.id.photoSmallI_ivTemplate).also { v_ ->
            val lp = v_.layoutParams as ViewGroup.LayoutParams
            // On a 1080 px wide screen, this gives a width of 1180.
            lp.width = ScreenUtils.getScreenWidth() + 100
            v_.layoutParams = lp
        }

        var photoFilePath: String
        widgetModel.widgetPhotoConfig.photoFilePath1.apply {
            // A null or blank path leaves invoke here, not just apply, so none of the three
            // overlays is shown.
            if (this.isNullOrBlank()) return
            photoFilePath = this
        }
        it.findViewById<View>(R.id.photoSmallI_ivBg).visibility = View.VISIBLE
        it.findViewById<View>(R.id.photoSmallI_ivOrnament).visibility = View.VISIBLE
        it.findViewById<ImageView>(R.id.photoSmallI_ivImg).apply {
            visibility = View.VISIBLE
            setImageBitmap(photoFilePath.loadBitmap())
        }
    }
}
