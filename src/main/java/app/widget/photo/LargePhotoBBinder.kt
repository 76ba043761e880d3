/*
 * Fills the large B widget layout from a model when called with the root view. The template gains
 * 100 px of width on every call, so binding the same view twice widens it twice. For a non-blank
 * first photo path, the background, ornament and image are made visible and the image shows the
 * loaded bitmap with 18 dp corners; the template is never hidden.
 */
package app.widget.photo

import android.view.View
import android.widget.ImageView
import app.ui.dp
import app.view.loadBitmap
import app.view.roundCorners
import com.xy.widget.app.widget.model.base.BaseWidgetModel
import com.xy.widgetal.app.R

class LargePhotoBBinder(val model: BaseWidgetModel) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        // 模版宽度加 100
        view.findViewById<View>(R.id.photoLargeB_ivTemplate).apply {
            // Reassigning layoutParams makes the widened size apply on the next layout pass.
            layoutParams = layoutParams.apply {
                // Example: a fixed 200 px template becomes 300 px.
                width = width + (100)
            }
        }
        // A null or blank path leaves the background, ornament and image at their layout
        // visibility.
        model.widgetPhotoConfig.photoFilePath1?.takeIf { it.isNotBlank() }?.let {
            view.findViewById<View>(R.id.photoLargeB_ivBg).visibility =
                View.VISIBLE
            view.findViewById<View>(R.id.photoLargeB_ivOrnament).visibility =
                View.VISIBLE
            view.findViewById<ImageView>(R.id.photoLargeB_ivImg).apply {
                visibility = View.VISIBLE
                // The corner radius is 18 dp converted to pixels, unlike the raw-pixel 100 above.
                setImageBitmap(it.loadBitmap().roundCorners(18f.dp))
            }

        }

    }
}
