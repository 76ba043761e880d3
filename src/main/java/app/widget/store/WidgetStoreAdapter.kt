/*
 * Binds widget store entries to list items by sizing each image view from its entity, showing the
 * name and loading the bitmap with rounded corners. The delete and install views report child
 * clicks.
 */
package app.widget.store

import app.ui.ScreenUtils
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.xy.widget.app.data.entity.WidgetStoreEntity
import com.xy.widget.app.databinding.ItemWidgetStoreBinding
import com.xy.widget.app.integration.brvah.BaseDataBindingHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xy.widgetal.app.R

class WidgetStoreAdapter :
    BaseQuickAdapter<WidgetStoreEntity, BaseDataBindingHolder<ItemWidgetStoreBinding>>(R.layout.item_widget_store) {

    init {
        // Taps on these views go to the adapter's child-click listener instead of the item click.
        addChildClickViewIds(
            R.id.widgetStore_ivDelete,
            R.id.widgetStore_tvInstall
        )
    }

    override fun convert(holder: BaseDataBindingHolder<ItemWidgetStoreBinding>, item: WidgetStoreEntity) {
        val binding = holder.dataBinding
        // When the holder has no binding, the item is left unbound.
        if (binding != null) {

            // The changed params are set back so the view lays out at the entity's width and
            // height.
            binding.imageView.layoutParams.apply {
                width = item.itemViewWidth
                height = item.itemViewHeight
            }.let(binding.imageView::setLayoutParams)

            binding.nameText.text = item.widgetModel.widgetConfig.containerName
            binding.imageView.context.imageLoader.enqueue(ImageRequest.Builder(binding.imageView.context).apply {
                data(item.bitmap)
                target(binding.imageView)
                transformations(
                    ScreenUtils.scaleByDesignWidth(18f).let {
                        RoundedCornersTransformation(
                            it, it, it, it
                        )
                    }
                )
            }.build())
        }
    }

}
