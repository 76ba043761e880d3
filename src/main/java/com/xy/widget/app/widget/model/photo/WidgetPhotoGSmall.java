/*
 * The small model of the G photo family. It starts from BaseWidgetPhotoModel's config and edit
 * config, then overrides the size, the container layout and the crop ratio. The container name is
 * read from a string resource shared with the other G sizes on every call.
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
public final class WidgetPhotoGSmall extends BaseWidgetPhotoModel {

    /**
     * Every read rewrites size, layout and container name in the shared config, after super has
     * set PHOTO.
     */
    @Override
    public WidgetConfig getWidgetConfig() {
        WidgetConfig widgetConfig = super.getWidgetConfig();
        widgetConfig.setSize(WidgetSize.SMALL);
        widgetConfig.setContainerLayoutId(R.layout.widget_photo_g_small);
        widgetConfig.setContainerName(
                StringUtils.getString(R.string.title_star_stickers, new Object[0]));
        return widgetConfig;
    }

    @Override
    public WidgetEditConfig getWidgetEditConfig() {
        WidgetEditConfig widgetEditConfig = super.getWidgetEditConfig();
        // Width 110 to height 120 is a ratio of about 0.92, slightly taller than wide, so this
        // crop is not square.
        widgetEditConfig.setCropAspectRatio(new Pair<>(110f, 120f));
        return widgetEditConfig;
    }
}
