/*
 * A mutable holder that models fill and callers read. The photo models set its size, layout and
 * name again on each read, so its values reflect the last model that wrote them.
 */
package com.xy.widget.app.widget.config;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Size, kind, container layout and display name of a widget model. Plain fields with a no-arg
 * constructor, so Gson and Java serialization both round-trip it.
 */
@Keep
public final class WidgetConfig implements Serializable {
    private WidgetSize size = WidgetSize.SMALL;
    private WidgetType type = WidgetType.DEFAULT;
    /**
     * The layout id is 0 until a model sets it, and Android treats resource id 0 as no resource;
     * containerName is null until set.
     */
    private int containerLayoutId;
    private String containerName;

    public WidgetSize getSize() {
        return size;
    }

    public void setSize(WidgetSize size) {
        this.size = size;
    }

    public WidgetType getType() {
        return type;
    }

    public void setType(WidgetType type) {
        this.type = type;
    }

    public int getContainerLayoutId() {
        return containerLayoutId;
    }

    public void setContainerLayoutId(int containerLayoutId) {
        this.containerLayoutId = containerLayoutId;
    }

    public String getContainerName() {
        return containerName;
    }

    public void setContainerName(String containerName) {
        this.containerName = containerName;
    }

    @Override
    public String toString() {
        return "WidgetConfig(size=" + size + ", type=" + type + ", containerLayoutId=" + containerLayoutId
                + ", containerName=" + containerName + ")";
    }
}
