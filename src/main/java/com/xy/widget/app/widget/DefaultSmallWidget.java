package com.xy.widget.app.widget;

import app.widget.base.BaseWidgetProvider;
import b5.WidgetSize;

/**
 * Home-screen provider of the small widgets (widget_container_small).
 */
public final class DefaultSmallWidget extends BaseWidgetProvider {
    @Override
    public WidgetSize getWidgetModel() {
        return WidgetSize.SMALL;
    }
}
