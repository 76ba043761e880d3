/*
 * The order of the constants fixes the ordinals that callers switch on, so reordering them breaks
 * those callers.
 */
package com.xy.widget.app.widget.config;

/**
 * The three widget sizes. Callers switch on the ordinal: 0 small, 1 medium, 2 large.
 */
public enum WidgetSize {
    SMALL,
    MEDIUM,
    LARGE
}
