/*
 * Supplies WidgetSize.MEDIUM to BaseWidgetProvider, which does the rest from that size; the size
 * providers differ only in this value.
 */
package com.xy.widget.app.widget;

import app.widget.base.BaseWidgetProvider;
import com.xy.widget.app.widget.config.WidgetSize;

/**
 * Home-screen provider of the medium widgets (widget_container_medium).
 */
public final class DefaultMediumWidget extends BaseWidgetProvider {
    @Override
    public WidgetSize getWidgetSize() {
        return WidgetSize.MEDIUM;
    }
}
