/*
 * Binds widget store entries to the second item layout the same way as WidgetStoreAdapter, sizing
 * the image, showing the name and loading a rounded bitmap, but it registers no child-click views.
 */
package app.widget.store

import app.ui.ScreenUtils
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.xy.widget.app.data.entity.WidgetStoreEntity
import com.xy.widget.app.databinding.ItemWidgetStore2Binding
import com.xy.widget.app.integration.brvah.BaseDataBindingHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xy.widgetal.app.R

class WidgetStoreSecondAdapter :
    BaseQuickAdapter<WidgetStoreEntity, BaseDataBindingHolder<ItemWidgetStore2Binding>>(R.layout.item_widget_store2) {
    override fun convert(holder: BaseDataBindingHolder<ItemWidgetStore2Binding>, item: WidgetStoreEntity) {
        val binding = holder.dataBinding
        // A holder without a binding leaves the item unbound.
        if (binding != null) {
            // Writing the params back applies the entity's width and height to the image view.
            binding.imageView.layoutParams.apply {
                width = item.itemViewWidth
                height = item.itemViewHeight
            }.let(binding.imageView::setLayoutParams)

            binding.nameText.text = item.widgetModel.widgetConfig.containerName
            // Coil's image loader for the context fills the image view asynchronously from the
            // entity's bitmap.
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
