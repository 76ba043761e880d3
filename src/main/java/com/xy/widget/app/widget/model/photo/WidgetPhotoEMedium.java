/*
 * Medium photo widget of the fifth style: puts a medium size, its layout and a resource title on
 * the shared widget config, and a wide crop ratio on the edit config.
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
public final class WidgetPhotoEMedium extends BaseWidgetPhotoModel {

    @Override
    public WidgetConfig getWidgetConfig() {
        // Super has already set the PHOTO type on this object.
        WidgetConfig widgetConfig = super.getWidgetConfig();
        widgetConfig.setSize(WidgetSize.MEDIUM);
        widgetConfig.setContainerLayoutId(R.layout.widget_photo_e_medium);
        // Looked up from resources every call.
        widgetConfig.setContainerName(
                StringUtils.getString(R.string.title_love_stickers, new Object[0]));
        return widgetConfig;
    }

    @Override
    public WidgetEditConfig getWidgetEditConfig() {
        WidgetEditConfig widgetEditConfig = super.getWidgetEditConfig();
        // 235 to 115 gives about 2.04, a wide strip.
        widgetEditConfig.setCropAspectRatio(new Pair<>(235f, 115f));
        return widgetEditConfig;
    }
}
