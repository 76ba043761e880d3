/*
 * Fills the large A widget layout from a model when called with the root view. The template is
 * always widened by 100 px first; then, only for a non-blank first photo path, the template is
 * hidden and the image is widened to the screen width plus 100 px and given the loaded bitmap with
 * 18 dp rounded corners. Calling it again on the same view widens the template again.
 */
package app.widget.photo

import android.view.View
import android.widget.ImageView
import app.ui.dp
import app.ui.getScreenWidth
import app.view.loadBitmap
import app.view.roundCorners
import com.xy.widget.app.widget.model.base.BaseWidgetModel
import com.xy.widgetal.app.R

class LargePhotoABinder(val model: BaseWidgetModel) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        // 模版宽度加 100
        view.findViewById<View>(R.id.photoLargeA_ivTemplate).apply {
            // Reassigning layoutParams requests a new layout. The 100 is raw pixels, so a
            // MATCH_PARENT or WRAP_CONTENT width would become 99 or 98 px.
            layoutParams = layoutParams.apply {
                width = width + (100)
            }
        }
        // A null, empty or whitespace-only path keeps the template visible and the image
        // untouched.
        model.widgetPhotoConfig.photoFilePath1?.takeIf { it.isNotBlank() }?.let {
            view.findViewById<View>(R.id.photoLargeA_ivTemplate).visibility = View.GONE
            view.findViewById<ImageView>(R.id.photoLargeA_ivImg).apply {
                layoutParams = layoutParams.apply {
                    // Example: on a 1080 px wide screen the image becomes 1180 px, wider than the
                    // screen.
                    width = getScreenWidth()+100
                }
                setImageBitmap(it.loadBitmap().roundCorners(18f.dp))
            }
        }

    }
}
