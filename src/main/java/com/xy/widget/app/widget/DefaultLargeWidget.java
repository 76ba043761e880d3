package com.xy.widget.app.widget;

import app.widget.base.BaseWidgetProvider;
import b5.WidgetSize;

/**
 * Home-screen provider of the large widgets (widget_container_large).
 */
public final class DefaultLargeWidget extends BaseWidgetProvider {
    @Override
    public WidgetSize getWidgetModel() {
        return WidgetSize.LARGE;
    }
}
