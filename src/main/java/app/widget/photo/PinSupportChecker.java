/*
 * Decides whether the launcher can pin app widgets; WidgetPinManager.isPinSupported wraps it in a
 * lazy, so the answer is computed on first use and then cached.
 */
package app.widget.photo;

import kotlin.ResultKt;
import android.appwidget.AppWidgetManager;
import android.os.Build;

import app.util.DeviceMediaUtils;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PinSupportChecker extends Lambda<Boolean> implements Function0<Boolean> {

    public static final PinSupportChecker INSTANCE = new PinSupportChecker();

    public PinSupportChecker() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // requestPinAppWidget support only exists from API 26, so older devices get false without
        // touching the manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Object supported;
            try {
                AppWidgetManager appWidgetManager = DeviceMediaUtils.getAppWidgetManager();
                if (appWidgetManager != null) {
                    supported = Boolean.valueOf(appWidgetManager.isRequestPinAppWidgetSupported());
                } else {
                    supported = null;
                }
            } catch (Throwable throwable) {
                supported = ResultKt.createFailure(throwable);
            }
            // A thrown error, a null manager and an unsupported launcher all end as false; only an
            // explicit true passes.
            Boolean result = supported instanceof Result.Failure ? null : (Boolean) supported;
            if (result != null && result.booleanValue()) {
                return true;
            }
        }
        return false;
    }
}
