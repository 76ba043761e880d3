package widget

import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.image.RoundedCornersTransform
import app.network.ImageRequest
import app.ui.wallpaper.EditWidgetOnClick
import app.ui.wallpaper.WidgetPhotoFragment
import app.util.AppContextProvider
import app.util2.RefreshHelper
import app.ui.ScreenUtils
import app.view.imageLoader
import app.view.setOnDebounceClickListener
import com.xy.widget.app.data.entity.WidgetEntity
import com.xy.widget.app.databinding.ItemWidgetBinding
import com.xy.widget.app.integration.refresh.SmartRefreshLayout
import com.xy.widgetal.app.R

/**
 * kind selects both the action and how target and arg are cast, so a mismatched pairing fails with
 * a ClassCastException when run.
 */
class ActionRunnable(
    @JvmField val target: Any,
    @JvmField val arg: Any,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> { // Deliver a loaded typeface
                val entry = target as FontResources.FontCallback
                val face = arg as Typeface
                entry.onFontRetrieved(face)
            }
            1 -> { // Add a widget item view to the photo fragment
                val entity = target as WidgetEntity
                val fragment = arg as WidgetPhotoFragment
                val inflater = LayoutInflater.from(AppContextProvider.context)
                // Inflated with no parent and not attached, so the item is detached until it is
                // added to the fragment's layout.
                val binding = DataBindingUtil.inflate<ItemWidgetBinding>(inflater, R.layout.item_widget, null, false, null)
                if (binding != null) {
                    val imageView = binding.widgetIvImg
                    val params = imageView.layoutParams
                    params.width = entity.itemViewWidth
                    params.height = entity.itemViewHeight
                    imageView.layoutParams = params
                    val bitmap = entity.bitmap
                    val loader = imageView.context.imageLoader
                    val req = ImageRequest.Builder(imageView.context)
                    req.data = bitmap
                    req.target(imageView)
                    // One scaled radius is applied to all four corners.
                    val radius = ScreenUtils.scaleByDesignWidth(18f)
                    req.transformations(RoundedCornersTransform(radius, radius, radius, radius))
                    loader.load(req.build())
                    binding.nameText.text = entity.widgetModel.widgetConfig.containerName
                    val root = binding.root
                    val photoBinding = fragment.binding
                    // If the fragment's binding is null the item is not added, but the click
                    // listener is still set on the detached view.
                    photoBinding?.flexLayout?.addView(root)
                    // Taps within 1000 ms of the previous one are ignored.
                    root.setOnDebounceClickListener(1000L, EditWidgetOnClick(entity))
                }
            }
            else -> { // Finish the refresh, then notify the refresh callback
                val refreshLayout = target as SmartRefreshLayout
                val helper = arg as RefreshHelper.Callbacks
                val now = System.currentTimeMillis()
                val elapsed = now - refreshLayout.D0
                // Waits out the rest of a 300 ms minimum, clamped to 0..300. For example, elapsed
                // 120 gives 180, elapsed 450 gives 0, and a negative elapsed is capped at 300.
                val waitTimeMs = Math.min(Math.max(0, 300 - elapsed.toInt()), 300)
                // The wait is shifted into the upper bits, so 180 becomes 11796480.
                refreshLayout.l(waitTimeMs shl 16, true, java.lang.Boolean.FALSE)
                refreshLayout.v(false)
                helper.onRefresh?.invoke()
            }
        }
    }
}
