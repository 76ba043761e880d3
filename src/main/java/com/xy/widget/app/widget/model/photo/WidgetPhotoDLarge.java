/*
 * Large photo widget of the fourth style: applies a large size, its layout and a resource title to
 * the shared widget config, plus a fractional crop ratio on the edit config.
 */
package com.xy.widget.app.widget.model.photo;

import com.blankj.utilcode.util.StringUtils;
import androidx.annotation.Keep;

import com.xy.widget.app.widget.config.WidgetSize;

import com.xy.widget.app.widget.config.WidgetConfig;
import com.xy.widget.app.widget.config.WidgetEditConfig;
import com.xy.widget.app.widget.model.base.BaseWidgetPhotoModel;
import com.xy.widgetal.app.R;

import kotlin.Pair;

@Keep
public final class WidgetPhotoDLarge extends BaseWidgetPhotoModel {

    @Override
    public WidgetConfig getWidgetConfig() {
        // Calling super first keeps the PHOTO type and photo selection in place.
        WidgetConfig widgetConfig = super.getWidgetConfig();
        widgetConfig.setSize(WidgetSize.LARGE);
        widgetConfig.setContainerLayoutId(R.layout.widget_photo_d_large);
        // Read from resources on each call.
        widgetConfig.setContainerName(
                StringUtils.getString(R.string.title_bear_stickers_album, new Object[0]));
        return widgetConfig;
    }

    @Override
    public WidgetEditConfig getWidgetEditConfig() {
        WidgetEditConfig widgetEditConfig = super.getWidgetEditConfig();
        // 245 to 233.84 gives about 1.05.
        widgetEditConfig.setCropAspectRatio(new Pair<>(245f, 233.84f));
        return widgetEditConfig;
    }
}
