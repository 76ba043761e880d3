/*
 * Restores home screen widgets at startup by reading a JSON list of cached widget entries from
 * MMKV under "WIDGET_CACHE", parsing it with the app's Gson, and asking WidgetPinManager to
 * refresh each entry's widget by size and app widget id. Any missing storage, absent key or parse
 * failure ends in an empty list, so nothing is refreshed and no exception escapes from the parse
 * step.
 */
package com.xy.widget.app;

import kotlin.ResultKt;
import android.app.Application;

import com.tencent.mmkv.MMKV;
import com.xy.widget.app.widget.entity.WidgetCacheEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import com.blankj.utilcode.util.Utils;

import app.ui.AppGson;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.widget.photo.MmkvStorage;
import app.widget.photo.WidgetPinManager;
import appwidget.WidgetCacheListToken;

public final class RestoreWidgetCache extends Lambda implements Function0 {

    public static final RestoreWidgetCache INSTANCE = new RestoreWidgetCache();

    @Override
    public final Object invoke() {
        WidgetPinManager widgetPinManager = WidgetPinManager.INSTANCE;
        MmkvStorage mmkvStorage = MmkvStorage.INSTANCE;
        MMKV mmkv = MmkvStorage.mmkv;
        // A null MMKV instance is treated the same as a missing key, and both leave cacheJson
        // null.
        String cacheJson = mmkv != null ? mmkv.decodeString("WIDGET_CACHE", null) : null;
        List<WidgetCacheEntity> cacheList = null;
        if (cacheJson != null) {
            AppGson appGson = AppGson.INSTANCE;
            Object parsed = null;
            try {
                // The TypeToken subclass carries the generic List element type, so Gson builds
                // WidgetCacheEntity objects instead of plain maps.
                Type type = new WidgetCacheListToken().type;
                parsed = appGson.getGson().fromJson(cacheJson, type);
            } catch (Throwable throwable) {
                // The failure object is discarded, so a parse error leaves parsed null and
                // execution continues.
                ResultKt.createFailure(throwable);
            }
            // Gson returns null for an empty JSON document, which is then handled the same way as
            // a failed parse.
            cacheList = (List) parsed;
        }
        List<WidgetCacheEntity> list = cacheList;
        // Replacing null with an empty list lets the loop below run zero times instead of
        // throwing.
        if (list == null) {
            list = new ArrayList<>();
        }
        for (WidgetCacheEntity entity : list) {
            Application app = Utils.getApp();
            // Entries are refreshed in list order, one call per cached widget; for example, a list
            // of three entries makes three refreshWidget calls.
            WidgetPinManager.refreshWidget(app, entity.getWidgetSize(), entity.getAppWidgetId());
        }
        return Unit.INSTANCE;
    }

    public RestoreWidgetCache() {
        super(0);
    }
}
