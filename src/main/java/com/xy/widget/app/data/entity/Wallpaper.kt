/*
 * Holds one page of wallpaper results plus the total page count, and parcels it by hand.
 * writeToParcel writes the item count, then each WallpaperBean's fields inline, then total_page.
 * WallpaperCreator reads these back in exactly that order through WallpaperBean.CREATOR.
 */
package com.xy.widget.app.data.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Wallpaper(
        val result: List<WallpaperBean> = arrayListOf(),
        val total_page: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many bean records follow; for 3 beans the
        // parcel holds 3, then three bean records, then total_page.
        parcel.writeInt(result.size)
        if (result.isNotEmpty()) {
            for (bean in result) {
                // Beans are written without a class header, so the reader must build them directly
                // with WallpaperBean.CREATOR.
                bean.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(total_page)
    }

    class WallpaperCreator : Parcelable.Creator<Wallpaper> {
        override fun createFromParcel(parcel: Parcel): Wallpaper {
            val resultSize = parcel.readInt()
            val result = ArrayList<WallpaperBean>(resultSize)
            if (resultSize != 0) {
                for (i in 0 until resultSize) {
                    result.add(WallpaperBean.CREATOR.createFromParcel(parcel))
                }
            }
            // total_page is read only after all beans, matching the write order.
            return Wallpaper(result, parcel.readInt())
        }

        override fun newArray(size: Int): Array<Wallpaper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Wallpaper> = WallpaperCreator()
    }

}
