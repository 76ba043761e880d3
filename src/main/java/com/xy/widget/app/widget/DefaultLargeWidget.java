/*
 * Supplies WidgetSize.LARGE to BaseWidgetProvider, which does the rest from that size; the size
 * providers differ only in this value.
 */
package com.xy.widget.app.widget;

import app.widget.base.BaseWidgetProvider;
import com.xy.widget.app.widget.config.WidgetSize;

/**
 * Home-screen provider of the large widgets (widget_container_large).
 */
public final class DefaultLargeWidget extends BaseWidgetProvider {
    @Override
    public WidgetSize getWidgetSize() {
        return WidgetSize.LARGE;
    }
}
