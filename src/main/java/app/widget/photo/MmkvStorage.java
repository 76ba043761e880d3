/*
 * Stores values as Gson JSON in the default MMKV instance. The static block initialises MMKV with
 * the application from Utils and keeps the instance in mmkv. If that throws, the error is logged
 * and mmkv stays null; save then writes nothing while it remains null.
 */
package app.widget.photo;

import app.ui.AppGson;
import com.tencent.mmkv.MMKV;
import core.ErrorLogger;
import com.blankj.utilcode.util.Utils;

public final class MmkvStorage {
    public static final MmkvStorage INSTANCE = new MmkvStorage();
    public static MMKV mmkv;

    static {
        try {
            MMKV.initialize(Utils.getApp());
            mmkv = MMKV.defaultMMKV();
        } catch (Throwable throwable) {
            ErrorLogger.logError(throwable);
        }
    }

    public static final void save(String key, Object value) {
        AppGson appGson = AppGson.INSTANCE;
        String json = null;
        try {
            // If serialising throws, the error is logged and json stays null, which is still
            // passed to encode.
            json = appGson.getGson().toJson(value);
        } catch (Throwable throwable) {
            ErrorLogger.logError(throwable);
        }
        MMKV store = mmkv;
        if (store != null) {
            store.encode(key, json);
        }
    }
}
