/*
 * Holds one wallpaper record: a numeric Id, thumb and url strings, and an is_pay value stored as a
 * Double. The record is flattened to a Parcel as double, string, string, double, and
 * WallpaperBeanCreator rebuilds it by reading the same sequence.
 */
package com.xy.widget.app.data.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class WallpaperBean(
        val Id: Double = 0.0,
        val thumb: String = "",
        val url: String = "",
        val is_pay: Double = 0.0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel stores no field names, so this write order must match the argument order in
        // createFromParcel.
        parcel.writeDouble(Id)
        parcel.writeString(thumb)
        parcel.writeString(url)
        parcel.writeDouble(is_pay)
    }

    class WallpaperBeanCreator : Parcelable.Creator<WallpaperBean> {
        override fun createFromParcel(parcel: Parcel): WallpaperBean {
            // A null string read becomes "" so the non-null String fields still hold.
            return WallpaperBean(parcel.readDouble(), parcel.readString() ?: "",
                    parcel.readString() ?: "", parcel.readDouble())
        }

        override fun newArray(size: Int): Array<WallpaperBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WallpaperBean> = WallpaperBeanCreator()
    }

}
