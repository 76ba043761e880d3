/*
 * An immutable pair of widget id and size. equals and hashCode use both values, so lists and sets
 * find a stored entry through a new instance with the same values.
 */
package com.xy.widget.app.widget.entity;

import androidx.annotation.Keep;

import com.xy.widget.app.widget.config.WidgetSize;

/**
 * One widget placed on the home screen: its id and its size. The list of these is kept under
 * "WIDGET_CACHE" so a start can redraw every placed widget. Two entries are equal when their id
 * and size are equal.
 */
@Keep
public final class WidgetCacheEntity {
    private final int appWidgetId;
    private final WidgetSize widgetSize;

    public WidgetCacheEntity(int appWidgetId, WidgetSize widgetSize) {
        this.appWidgetId = appWidgetId;
        this.widgetSize = widgetSize;
    }

    public final int getAppWidgetId() {
        return this.appWidgetId;
    }

    public final WidgetSize getWidgetSize() {
        return this.widgetSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetCacheEntity)) {
            return false;
        }
        WidgetCacheEntity entity = (WidgetCacheEntity) other;
        // Enum constants are singletons, so == compares the sizes: (5, SMALL) equals a new (5,
        // SMALL) but not (5, MEDIUM).
        return this.appWidgetId == entity.appWidgetId && this.widgetSize == entity.widgetSize;
    }

    @Override
    public int hashCode() {
        // An enum's hashCode is identity-based and can differ between runs. A null size adds 0, so
        // id 5 with no size hashes to 155.
        return this.appWidgetId * 31 + (this.widgetSize != null ? this.widgetSize.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WidgetCacheEntity(appWidgetId=" + this.appWidgetId + ", widgetSize=" + this.widgetSize + ")";
    }
}
