/*
 * Small default widget: each getWidgetConfig call writes a small size and the small default layout
 * into the config object shared by the base model.
 */
package com.xy.widget.app.widget.model.default2;

import androidx.annotation.Keep;

import com.xy.widget.app.widget.config.WidgetSize;

import com.xy.widget.app.widget.config.WidgetConfig;
import com.xy.widget.app.widget.model.base.BaseWidgetModel;
import com.xy.widgetal.app.R;

@Keep
public final class DefaultWidgetSmall extends BaseWidgetModel {

    @Override
    public WidgetConfig getWidgetConfig() {
        // The base getter hands back its instance untouched.
        WidgetConfig widgetConfig = super.getWidgetConfig();
        widgetConfig.setSize(WidgetSize.SMALL);
        widgetConfig.setContainerLayoutId(R.layout.widget_default_small);
        return widgetConfig;
    }
}
