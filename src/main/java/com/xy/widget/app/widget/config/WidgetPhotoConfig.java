/*
 * A single mutable path field with a getter, a setter and toString. Nothing here checks that the
 * path exists or can be read.
 */
package com.xy.widget.app.widget.config;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The photo chosen for a model: a file path, null until one is picked.
 */
@Keep
public final class WidgetPhotoConfig implements Serializable {
    private String photoFilePath1;

    public String getPhotoFilePath1() {
        return photoFilePath1;
    }

    public void setPhotoFilePath1(String photoFilePath1) {
        this.photoFilePath1 = photoFilePath1;
    }

    @Override
    public String toString() {
        return "WidgetPhotoConfig(photoFilePath1=" + photoFilePath1 + ")";
    }
}
