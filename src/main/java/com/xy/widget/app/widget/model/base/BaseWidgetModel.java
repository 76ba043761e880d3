/*
 * Serializable holder for one widget's state: a list of app widget ids, an added timestamp and
 * three config objects created once per instance. Subclasses override the config getters to write
 * their fixed settings into these same objects before returning them.
 */
package com.xy.widget.app.widget.model.base;

import androidx.annotation.Keep;

import com.xy.widget.app.widget.config.WidgetConfig;
import com.xy.widget.app.widget.config.WidgetEditConfig;
import com.xy.widget.app.widget.config.WidgetPhotoConfig;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class BaseWidgetModel implements Serializable {

    /**
     * The getter returns this mutable list itself, so callers add and remove ids on it directly.
     */
    private final ArrayList<Integer> appWidgetIdList = new ArrayList<>();
    private long addedTime;

    /**
     * Final and shared: every getter call returns this same instance, so settings written into it
     * persist across calls.
     */
    private final WidgetConfig widgetConfig = new WidgetConfig();
    private final WidgetEditConfig widgetEditConfig = new WidgetEditConfig();
    private final WidgetPhotoConfig widgetPhotoConfig = new WidgetPhotoConfig();

    public final ArrayList<Integer> getAppWidgetIdList() {
        return this.appWidgetIdList;
    }

    public final long getAddedTime() {
        return this.addedTime;
    }

    public final void setAddedTime(long addedTime) {
        this.addedTime = addedTime;
    }

    public WidgetConfig getWidgetConfig() {
        return this.widgetConfig;
    }

    public WidgetEditConfig getWidgetEditConfig() {
        return this.widgetEditConfig;
    }

    public WidgetPhotoConfig getWidgetPhotoConfig() {
        return this.widgetPhotoConfig;
    }

    @Override
    public String toString() {
        ArrayList<Integer> idList = this.appWidgetIdList;
        long time = this.addedTime;
        // These go through the overridable getters, so printing a subclass also applies that
        // subclass's settings to the configs.
        WidgetConfig config = getWidgetConfig();
        WidgetEditConfig editConfig = getWidgetEditConfig();
        WidgetPhotoConfig photoConfig = getWidgetPhotoConfig();
        return "BaseWidgetModel(appWidgetIdList=" + idList + ", addedTime=" + time + ", widgetConfig=" + config + ", widgetEditConfig=" + editConfig + ", widgetPhotoConfig=" + photoConfig + ")";
    }
}
