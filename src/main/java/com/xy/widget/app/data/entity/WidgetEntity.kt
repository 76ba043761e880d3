/*
 * Pairs a BaseWidgetModel with an optional preview Bitmap for one desktop widget list item. The
 * item's pixel size is computed lazily from the ordinal of the widget's configured size. The lazy
 * sizes are not parcelled and are recomputed on first access after unparcelling. When parcelled,
 * the model travels by Java serialization and the bitmap as a nullable Parcelable.
 */
package com.xy.widget.app.data.entity

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.ui.ScreenUtils

import com.xy.widget.app.widget.model.base.BaseWidgetModel

/**
 * 桌面小部件item 实体类
 */
@Keep
data class WidgetEntity(
    val widgetModel: BaseWidgetModel,
    var bitmap: Bitmap? = null
) : Parcelable {

    // item size depends on the widget size (by enum ordinal)
    val itemViewWidth: Int by lazy {
        // Ordinal 0 gives 110 by 110 design units, ordinal 1 gives 220 by 110, and ordinal 2 gives
        // 167 by 174. Each value is converted to pixels by ScreenUtils.designToPx. Any other
        // ordinal throws.
        when (widgetModel.widgetConfig.size.ordinal) {
            0 -> ScreenUtils.designToPx(110)
            1 -> ScreenUtils.designToPx(220)
            2 -> ScreenUtils.designToPx(167)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Height uses the same ordinal mapping as itemViewWidth, so the two stay paired per size.
     */
    val itemViewHeight: Int by lazy {
        when (widgetModel.widgetConfig.size.ordinal) {
            0 -> ScreenUtils.designToPx(110)
            1 -> ScreenUtils.designToPx(110)
            2 -> ScreenUtils.designToPx(174)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun describeContents(): Int = 0


    override fun writeToParcel(out: Parcel, flags: Int) {
        // This uses Java serialization, so BaseWidgetModel and everything it holds must be
        // Serializable.
        out.writeSerializable(widgetModel)
        // writeParcelable accepts a null bitmap, and readParcelable then returns null.
        out.writeParcelable(bitmap, flags)
    }

    class WidgetEntityCreator : Parcelable.Creator<WidgetEntity> {
        override fun createFromParcel(parcel: Parcel): WidgetEntity {
            // Reads the model and then the bitmap, matching the write order. The class loader is
            // used to resolve the bitmap's class.
            return WidgetEntity(
                parcel.readSerializable() as BaseWidgetModel,
                parcel.readParcelable(WidgetEntity::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<WidgetEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetEntity> = WidgetEntityCreator()
    }
}
