/*
 * Stores each size's saved widget models as a JSON array of className and model pairs, rebuilding
 * each entry's concrete class on read. Every public method is synchronized on the class, so the
 * read-modify-write in saveWidgetModel and setCacheEntity does not interleave with another call
 * into this class. Reads go straight to MMKV and fall back to an empty list when storage is absent
 * or the JSON is bad; writes go through MmkvStorage.save with the whole rebuilt list.
 */
package app.view;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.xy.widget.app.widget.entity.WidgetCacheEntity;
import com.xy.widget.app.widget.model.base.BaseWidgetModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.ui.AppGson;
import app.util.Logger;
import app.widget.photo.MmkvStorage;
import appwidget.WidgetCacheListToken;
import com.xy.widget.app.widget.config.WidgetSize;

/**
 * The saved widgets ("my widgets"), one list per size, and the list of widgets placed on the home
 * screen (WIDGET_CACHE). Both are kept through MmkvStorage as JSON. A saved model is stored with its
 * class name, because each model subclass supplies its own template; addedTime is its key.
 */
public final class WidgetCache {
    /**
     * Public so other code can read or refer to the same placed-widget entry.
     */
    public static final String KEY_WIDGET_CACHE = "WIDGET_CACHE";
    /**
     * Joined with the WidgetSize enum name, giving one storage key per size.
     */
    private static final String KEY_MODELS = "WIDGET_MODELS_";
    private static final String FIELD_CLASS = "className";
    private static final String FIELD_MODEL = "model";

    private WidgetCache() {
    }

    /**
     * The saved models of one size, oldest first. An unreadable entry is skipped.
     */
    public static synchronized List<BaseWidgetModel> getWidgetModels(WidgetSize widgetSize) {
        ArrayList<BaseWidgetModel> models = new ArrayList<>();
        String json = read(KEY_MODELS + widgetSize.name());
        // No stored text, or no MMKV instance, gives an empty list.
        if (json == null) {
            return models;
        }
        Gson gson = AppGson.INSTANCE.getGson();
        try {
            JsonArray array = gson.fromJson(json, JsonArray.class);
            // Gson yields null for empty input, which also means no models.
            if (array == null) {
                return models;
            }
            for (JsonElement element : array) {
                try {
                    JsonObject entry = element.getAsJsonObject();
                    // The class is resolved from its stored name; a name that no longer resolves
                    // throws and only this entry is dropped.
                    Class<?> modelClass = Class.forName(entry.get(FIELD_CLASS).getAsString());
                    // A stored class that is not a BaseWidgetModel fails the cast and is caught
                    // below like any broken entry.
                    models.add((BaseWidgetModel) gson.fromJson(entry.get(FIELD_MODEL), modelClass));
                } catch (Throwable e) {
                    Logger.log("WidgetCache --- skipped entry: " + e);
                }
            }
        } catch (Throwable e) {
            // Text that is not a JSON array leaves the list empty, or keeps the entries read
            // before the failure.
            Logger.log("WidgetCache --- unreadable list: " + e);
        }
        return models;
    }

    /**
     * keep true saves the model: a model whose addedTime is 0 gets the current time (unique among
     * the saved models of its size) and is added;
     * otherwise the saved model with the same addedTime is replaced (or the model is added when
     * none has it). keep false removes the saved model with the model's addedTime.
     */
    public static synchronized void saveWidgetModel(BaseWidgetModel widgetModel, boolean keep) {
        // The model's own config chooses the size list it is written to.
        WidgetSize widgetSize = widgetModel.getWidgetConfig().getSize();
        List<BaseWidgetModel> models = getWidgetModels(widgetSize);
        int index = -1;
        // An addedTime of 0 or less is never matched, so such a model is always treated as new.
        if (widgetModel.getAddedTime() > 0) {
            for (int i = 0; i < models.size(); i++) {
                if (models.get(i).getAddedTime() == widgetModel.getAddedTime()) {
                    index = i;
                    break;
                }
            }
        }
        if (keep) {
            if (widgetModel.getAddedTime() == 0) {
                // The save time, kept unique among the saved models of this size.
                long addedTime = System.currentTimeMillis();
                for (BaseWidgetModel model : models) {
                    // Example: now 1000 with saved times 999 and 1005 gives 1006; with no saved
                    // models the current time is used.
                    addedTime = Math.max(addedTime, model.getAddedTime() + 1);
                }
                // The caller's model object is changed, so it carries its new key after the call.
                widgetModel.setAddedTime(addedTime);
            }
            if (index >= 0) {
                models.set(index, widgetModel);
            } else {
                models.add(widgetModel);
            }
        } else if (index >= 0) {
            models.remove(index);
        } else {
            // Removing a model that was never saved writes nothing.
            return;
        }
        Gson gson = AppGson.INSTANCE.getGson();
        JsonArray array = new JsonArray();
        for (BaseWidgetModel model : models) {
            JsonObject entry = new JsonObject();
            // The runtime class name is what lets getWidgetModels rebuild the right subclass
            // later.
            entry.addProperty(FIELD_CLASS, model.getClass().getName());
            entry.add(FIELD_MODEL, gson.toJsonTree(model));
            array.add(entry);
        }
        // The whole list for this size is rewritten on every save or removal.
        MmkvStorage.save(KEY_MODELS + widgetSize.name(), array);
    }

    /**
     * add true records a placed widget (once); add false forgets it.
     */
    public static synchronized void setCacheEntity(WidgetCacheEntity entity, boolean add) {
        List<WidgetCacheEntity> entities = getCacheEntities();
        if (add) {
            // Duplicates are found with WidgetCacheEntity's equals; an equal entity already stored
            // means no write.
            if (entities.contains(entity)) {
                return;
            }
            entities.add(entity);
        } else if (!entities.remove(entity)) {
            return;
        }
        MmkvStorage.save(KEY_WIDGET_CACHE, entities);
    }

    /**
     * The placed widgets recorded by setCacheEntity.
     */
    public static synchronized List<WidgetCacheEntity> getCacheEntities() {
        List<WidgetCacheEntity> entities = null;
        String json = read(KEY_WIDGET_CACHE);
        if (json != null) {
            try {
                // The token carries the generic list type Gson needs to build WidgetCacheEntity
                // elements instead of plain maps.
                Type type = new WidgetCacheListToken().type;
                entities = AppGson.INSTANCE.getGson().fromJson(json, type);
            } catch (Throwable e) {
                Logger.log("WidgetCache --- unreadable cache: " + e);
            }
        }
        // Always returns a new ArrayList, so callers can add or remove freely; missing or
        // unreadable data gives an empty list.
        return entities != null ? new ArrayList<>(entities) : new ArrayList<>();
    }

    private static String read(String key) {
        MMKV mmkv = MmkvStorage.mmkv;
        // Passing null as the default makes a missing key read as null, the same as a missing MMKV
        // instance.
        return mmkv != null ? mmkv.decodeString(key, null) : null;
    }
}
