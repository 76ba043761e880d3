/*
 * Runs one of three UI tasks chosen by `kind`, casting the untyped `target` and `arg` to match.
 * Kind 0 hands a typeface to a font callback. Kind 1 inflates a widget item, loads its bitmap with
 * rounded corners, adds it to the photo fragment's flex layout, and gives it a debounced click
 * that opens editing. Any other kind finishes a `SmartRefreshLayout` refresh, clears its
 * no-more-data state and then fires the refresh callback.
 */
package widget

import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import coil.transform.RoundedCornersTransformation
import coil.request.ImageRequest
import app.ui.wallpaper.EditWidgetOnClick
import app.ui.wallpaper.WidgetPhotoFragment
import com.blankj.utilcode.util.Utils
import app.util.RefreshHelper
import app.ui.ScreenUtils
import coil.imageLoader
import app.view.setOnDebounceClickListener
import com.xy.widget.app.data.entity.WidgetEntity
import com.xy.widget.app.databinding.ItemWidgetBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import androidx.core.content.res.ResourcesCompat as FontResources
import com.xy.widgetal.app.R

/**
 * The types of `target` and `arg` depend on `kind`; a pair that does not match makes `run` throw
 * `ClassCastException` at the cast.
 */
class ActionRunnable(
    @JvmField val target: Any,
    @JvmField val arg: Any,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> { // Deliver a loaded typeface
                val fontCallback = target as FontResources.FontCallback
                val typeface = arg as Typeface
                fontCallback.onFontRetrieved(typeface)
            }
            1 -> { // Add a widget item view to the photo fragment
                val entity = target as WidgetEntity
                val fragment = arg as WidgetPhotoFragment
                val inflater = LayoutInflater.from(Utils.getApp())
                // No parent and no attaching, so the root joins the flex layout only through the
                // explicit `addView` below.
                val binding = DataBindingUtil.inflate<ItemWidgetBinding>(inflater, R.layout.item_widget, null, false, null)
                // If inflation yields null, nothing is added and no image is loaded.
                if (binding != null) {
                    val imageView = binding.imageView
                    // The entity's item size is applied before loading, so the image request
                    // targets a view that already has its final dimensions.
                    val params = imageView.layoutParams
                    params.width = entity.itemViewWidth
                    params.height = entity.itemViewHeight
                    imageView.layoutParams = params
                    val bitmap = entity.bitmap
                    val loader = imageView.context.imageLoader
                    val requestBuilder = ImageRequest.Builder(imageView.context)
                    requestBuilder.data(bitmap)
                    requestBuilder.target(imageView)
                    // The radius is scaled from a design-width value and used for all four
                    // corners.
                    val radius = ScreenUtils.scaleByDesignWidth(18f)
                    requestBuilder.transformations(RoundedCornersTransformation(radius, radius, radius, radius))
                    loader.enqueue(requestBuilder.build())
                    binding.nameText.text = entity.widgetModel.widgetConfig.containerName
                    val root = binding.root
                    val photoBinding = fragment.binding
                    // If the fragment's binding is null, the item is built but never added to any
                    // layout.
                    photoBinding?.flexLayout?.addView(root)
                    // Taps within 1000 ms of an accepted tap are ignored, so rapid clicks do not
                    // open editing more than once.
                    root.setOnDebounceClickListener(1000L) { EditWidgetOnClick(entity).invoke(it) }
                }
            }
            else -> { // Finish the refresh, then notify the refresh callback
                // This branch handles every kind other than 0 and 1.
                val refreshLayout = target as SmartRefreshLayout
                val callbacks = arg as RefreshHelper.Callbacks
                // finishRefresh(true) waits out the rest of a 300 ms minimum since the refresh
                // opened, clamped to 0..300 (elapsed 120 gives 180, elapsed 450 gives 0), shifted
                // into the upper bits, with noMoreData FALSE. The open time is protected in the
                // library, so the library does the sum.
                refreshLayout.finishRefresh(true)
                // Clears the no-more-data state so the footer can load pages again after a
                // refresh.
                refreshLayout.setNoMoreData(false)
                // The callback runs only after the layout has been told to finish, and the safe
                // call skips it when `onRefresh` is unset.
                callbacks.onRefresh?.invoke()
            }
        }
    }
}
