/*
 * The order of the constants fixes the ordinals, so reordering them changes which kind a stored
 * ordinal means.
 */
package com.xy.widget.app.widget.config;

/**
 * Widget kinds. Ordinal 0 draws the bare container layout; ordinal 1 is a photo template.
 */
public enum WidgetType {
    DEFAULT,
    PHOTO
}
