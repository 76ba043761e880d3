package app.widget.photo;

import app.ui.AppGson;
import com.tencent.mmkv.MMKV;
import core.ErrorLogger;
import com.blankj.utilcode.util.Utils;

public final class MmkvStorage {
    public static final MmkvStorage INSTANCE = new MmkvStorage();
    public static MMKV mmkv;

    static {
        // If setup throws, the error is logged and mmkv stays null, so every later save silently
        // writes nothing.
        try {
            MMKV.initialize(Utils.getApp());
            mmkv = MMKV.defaultMMKV();
        } catch (Throwable th) {
            ErrorLogger.logError(th);
        }
    }

    public static final void save(String str, Object obj) {
        AppGson appGson = AppGson.INSTANCE;
        String str2 = null;
        try {
            // If serialising throws, the error is logged and str2 stays null, which is still
            // passed to encode.
            str2 = appGson.getGson().toJson(obj);
        } catch (Throwable th) {
            ErrorLogger.logError(th);
        }
        MMKV mmkv2 = mmkv;
        if (mmkv2 != null) {
            mmkv2.encode(str, str2);
        }
    }
}
