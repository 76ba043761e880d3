/*
 * A mutable holder for the editor's options: selectPhoto starts false and cropAspectRatio starts
 * null until a model sets them.
 */
package com.xy.widget.app.widget.config;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.Pair;

/**
 * What the editor offers for a model: whether a photo is picked, and the width:height ratio the
 * picked photo is cropped to (null: no fixed ratio).
 */
@Keep
public final class WidgetEditConfig implements Serializable {
    private boolean selectPhoto;
    /**
     * first is the width and second the height, so (300f, 135f) crops to about 2.22 times wider
     * than tall. kotlin.Pair is Serializable, so the class stays serializable.
     */
    private Pair<Float, Float> cropAspectRatio;

    public boolean isSelectPhoto() {
        return selectPhoto;
    }

    public void setSelectPhoto(boolean selectPhoto) {
        this.selectPhoto = selectPhoto;
    }

    public Pair<Float, Float> getCropAspectRatio() {
        return cropAspectRatio;
    }

    public void setCropAspectRatio(Pair<Float, Float> cropAspectRatio) {
        this.cropAspectRatio = cropAspectRatio;
    }

    @Override
    public String toString() {
        return "WidgetEditConfig(selectPhoto=" + selectPhoto + ", cropAspectRatio=" + cropAspectRatio + ")";
    }
}
