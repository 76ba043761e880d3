/*
 * Base for photo widgets: each config getter marks the shared config as PHOTO type and turns on
 * photo selection, then returns it for subclasses to refine further.
 */
package com.xy.widget.app.widget.model.base;

import androidx.annotation.Keep;

import com.xy.widget.app.widget.config.WidgetType;

import com.xy.widget.app.widget.config.WidgetConfig;
import com.xy.widget.app.widget.config.WidgetEditConfig;

@Keep
public class BaseWidgetPhotoModel extends BaseWidgetModel {

    @Override
    public WidgetConfig getWidgetConfig() {
        WidgetConfig widgetConfig = super.getWidgetConfig();
        // Written again on every call, not just once.
        widgetConfig.setType(WidgetType.PHOTO);
        return widgetConfig;
    }

    @Override
    public WidgetEditConfig getWidgetEditConfig() {
        WidgetEditConfig widgetEditConfig = super.getWidgetEditConfig();
        widgetEditConfig.setSelectPhoto(true);
        return widgetEditConfig;
    }
}
