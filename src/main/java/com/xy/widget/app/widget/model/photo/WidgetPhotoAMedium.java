/*
 * Medium photo widget: sets a medium size, its own layout and a title from string resources on the
 * shared widget config, and a fixed crop ratio on the edit config.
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
public final class WidgetPhotoAMedium extends BaseWidgetPhotoModel {

    @Override
    public WidgetConfig getWidgetConfig() {
        // Super runs first, so the PHOTO type is stamped before size and layout.
        WidgetConfig widgetConfig = super.getWidgetConfig();
        widgetConfig.setSize(WidgetSize.MEDIUM);
        widgetConfig.setContainerLayoutId(R.layout.widget_photo_a_medium);
        // Looked up again on each call.
        widgetConfig.setContainerName(
                StringUtils.getString(R.string.title_desktop_album, new Object[0]));
        return widgetConfig;
    }

    @Override
    public WidgetEditConfig getWidgetEditConfig() {
        WidgetEditConfig widgetEditConfig = super.getWidgetEditConfig();
        // 329 to 155 gives about 2.12, a wide strip.
        widgetEditConfig.setCropAspectRatio(new Pair<>(329f, 155f));
        return widgetEditConfig;
    }
}
