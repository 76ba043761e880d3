/*
 * Wraps a widget model for the store list and lazily derives the item view's pixel width and
 * height from the model's size ordinal, plus a rendered preview bitmap. Parceling writes only the
 * model as a Serializable, and CREATOR rebuilds a new entity from it, so the lazy size and bitmap
 * values are computed again after unparceling.
 */
package com.xy.widget.app.data.entity

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.ui.ScreenUtils
import app.widget.photo.WidgetPinManager
import com.xy.widget.app.widget.model.base.BaseWidgetModel

@Keep
data class WidgetStoreEntity(val widgetModel: BaseWidgetModel) : Parcelable {
    //itemView宽度，根据不同尺寸组件给不同的宽度
    val itemViewWidth: Int by lazy {
        // Design units are chosen by size ordinal and then scaled with designToPx. For example,
        // ordinal 1 gives a 177 by 89 item, and any ordinal above 2 throws.
        ScreenUtils.designToPx(
            when (widgetModel.widgetConfig.size.ordinal) {
                0 -> {
                    85
                }

                1 -> {
                    177
                }

                2 -> {
                    104
                }

                else -> throw NoWhenBranchMatchedException()
            }
        )
    }

    //itemView高度，根据不同尺寸组件给不同的高度
    val itemViewHeight: Int by lazy {
        ScreenUtils.designToPx(
            when (widgetModel.widgetConfig.size.ordinal) {
                0 -> {
                    85
                }

                1 -> {
                    89
                }

                2 -> {
                    108
                }

                else -> throw NoWhenBranchMatchedException()
            }
        )
    }

    /**
     * Rendered on first access only, then kept for the rest of this instance's life.
     */
    val bitmap: Bitmap by lazy {
        WidgetPinManager.renderCropBitmap(widgetModel)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(widgetModel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetStoreEntity> = object : Parcelable.Creator<WidgetStoreEntity> {
            override fun createFromParcel(source: Parcel): WidgetStoreEntity {
                return WidgetStoreEntity(source.readSerializable() as BaseWidgetModel)
            }

            override fun newArray(size: Int): Array<WidgetStoreEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
