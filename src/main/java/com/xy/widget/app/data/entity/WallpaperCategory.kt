/*
 * Holds a wallpaper category as three strings: name, icon and nick. The category is parcelled as
 * those three strings in that order, and WallpaperCategoryCreator reads them back positionally. A
 * null string read becomes an empty string.
 */
package com.xy.widget.app.data.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class WallpaperCategory(
        val name: String = "",
        val icon: String = "",
        val nick: String = ""
) : Parcelable {
    /**
     * Gives the same text layout as the generated data class form.
     */
    override fun toString(): String {
        return "WallpaperCategory(name=$name, icon=$icon, nick=$nick)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The strings are read back by position, so this order must stay in step with
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(nick)
    }

    class WallpaperCategoryCreator : Parcelable.Creator<WallpaperCategory> {
        override fun createFromParcel(parcel: Parcel): WallpaperCategory {
            return WallpaperCategory(parcel.readString() ?: "",
                    parcel.readString() ?: "", parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<WallpaperCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WallpaperCategory> = WallpaperCategoryCreator()
    }
}
