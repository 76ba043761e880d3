/*
 * Base for home-screen widget providers of one widget size, keeping the shared WidgetCache in step
 * with system widget events. On update, each id gets a cache entity for this size and is refreshed
 * through WidgetPinManager. On delete, each id is removed from the first cached model holding it,
 * that model is saved, and a cache entity for the id is written with the false flag. Subclasses
 * supply only the size, and every step reads it again through getWidgetSize.
 */
package app.widget.base;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import app.util.Logger;
import com.xy.widget.app.widget.config.WidgetSize;
import app.view.WidgetCache;
import app.widget.photo.WidgetPinManager;

import com.xy.widget.app.widget.entity.WidgetCacheEntity;
import com.xy.widget.app.widget.model.base.BaseWidgetModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.ArraysKt;

public abstract class BaseWidgetProvider extends android.appwidget.AppWidgetProvider {
    public final Lazy<String> logTagDelegate;
    
    public BaseWidgetProvider() {
        super();
        // Lazy so the tag is computed once, on first use; getClass gives the concrete subclass, so
        // each provider logs under its own simple name.
        logTagDelegate = LazyKt.lazy(() -> getClass().getSimpleName());
    }
    
    public abstract WidgetSize getWidgetSize();
    
    public final String getLogTag() {
        return logTagDelegate.getValue();
    }
    
    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        String tag = getLogTag();
        Logger.logMessage(tag, "onDeleted --- appWidgetIds:" + ArraysKt.toList(appWidgetIds));
        for (int appWidgetId : appWidgetIds) {
            // first cached model that still holds this widget id
            BaseWidgetModel model = null;
            for (BaseWidgetModel item : WidgetCache.getWidgetModels(getWidgetSize())) {
                if (item.getAppWidgetIdList().contains(appWidgetId)) {
                    model = item;
                    break;
                }
            }
            if (model != null) {
                // Boxing makes this remove the id by value; remove(int) would instead remove
                // whatever element sits at that list index.
                model.getAppWidgetIdList().remove(Integer.valueOf(appWidgetId));
                WidgetCache.saveWidgetModel(model, true);
            }
            WidgetCache.setCacheEntity(new WidgetCacheEntity(appWidgetId, getWidgetSize()), false);
        }
    }
    
    @Override
    public final void onDisabled(Context context) {
        // only resolves the log tag
        getLogTag();
    }
    
    @Override
    public final void onEnabled(Context context) {
        // only resolves the log tag
        getLogTag();
    }
    
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        String tag = getLogTag();
        Logger.logMessage(tag, "onUpdate --- appWidgetIds:" + ArraysKt.toList(appWidgetIds) + "}");
        for (int appWidgetId : appWidgetIds) {
            WidgetCache.setCacheEntity(new WidgetCacheEntity(appWidgetId, getWidgetSize()), true);
            WidgetPinManager.INSTANCE.refreshWidget(context, getWidgetSize(), appWidgetId);
        }
    }
}
