/*
 * Subclassing TypeToken keeps the generic type List<WidgetCacheEntity> at runtime, and type hands
 * it to Gson so that a list read back holds entities.
 */
package appwidget;

import com.google.gson.reflect.TypeToken;
import com.xy.widget.app.widget.entity.WidgetCacheEntity;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Gson type of the list kept under "WIDGET_CACHE": a List of WidgetCacheEntity.
 */
public final class WidgetCacheListToken extends TypeToken<List<WidgetCacheEntity>> {
    public final Type type = getType();
}
