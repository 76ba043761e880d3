/*
 * Binds each WallpaperBean to a grid cell by loading its thumb into the cell's image view.
 * BaseQuickAdapter calls convert for every cell it binds, recycled cells included.
 */
package app.widget.store

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xy.widget.app.data.entity.WallpaperBean
import com.xy.widgetal.app.R

/**
 * Grid of wallpapers (item_wallpaper_child): each cell shows the wallpaper's thumb, loaded with
 * Coil.
 */
class WallpaperAdapter :
    BaseQuickAdapter<WallpaperBean, BaseViewHolder>(R.layout.item_wallpaper_child) {

    override fun convert(holder: BaseViewHolder, item: WallpaperBean) {
        val imageView = holder.getView<ImageView>(R.id.wallpaperChild_ivImg)
        // enqueue returns at once; Coil loads the image in the background and sets it on the view
        // when done, fading it in.
        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(item.thumb)
                .crossfade(true)
                .target(imageView)
                .build()
        )
    }
}
