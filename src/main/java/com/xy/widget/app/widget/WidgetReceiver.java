/*
 * Reads two int extras from the broadcast and logs them. It forwards only the pin-result code to
 * EventHelper; any other code is logged and then dropped.
 */
package com.xy.widget.app.widget;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.Logger;
import com.xy.widget.app.helper.EventHelper;

/**
 * Receives the launcher's callback of a pin request (PARAM_CODE 1, set by
 * WidgetPinManager.requestPinWidget) and posts event 1 with the new widget's id, or -1 when the
 * launcher gave none.
 */
public final class WidgetReceiver extends BroadcastReceiver {
    public static final String PARAM_CODE = "PARAM_CODE";
    public static final int CODE_PIN_RESULT = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent returns before any extra is read.
        if (intent == null) {
            return;
        }
        // An intent without PARAM_CODE reads as 0, which matches no code, so nothing is posted.
        int code = intent.getIntExtra(PARAM_CODE, 0);
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        Logger.log("WidgetReceiver --- code:" + code + "   appWidgetId:" + appWidgetId);
        if (code == CODE_PIN_RESULT) {
            EventHelper.INSTANCE.postEvent(CODE_PIN_RESULT, Integer.valueOf(appWidgetId));
        }
    }
}
