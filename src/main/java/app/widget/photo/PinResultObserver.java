package app.widget.photo;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

import event.EventObserver;
import kotlin.jvm.functions.Function1;

/**
 * Watches widget pin results for one request. It acts only on code 1, the PARAM_CODE that
 * requestPinWidget puts on its callback intent.
 */
public final class PinResultObserver implements EventObserver {
    public final boolean autoDismiss;
    public final LifecycleOwner owner;
    public final Function1 onResult;

    public PinResultObserver(LifecycleOwner lifecycleOwner, Function1 function1) {
        // Always true, so a result always dismisses the guide window.
        this.autoDismiss = true;
        this.owner = lifecycleOwner;
        this.onResult = function1;
    }

    @Override
    public final void onEvent(int i, Object obj) {
        boolean bl = autoDismiss;
        LifecycleOwner lifecycleOwner = owner;
        Function1 function1 = onResult;
        Intrinsics.checkNotNullParameter(lifecycleOwner, "$owner");
        Intrinsics.checkNotNullParameter(function1, "$onResult");
        if (i == 1) {
            WidgetPinManager widgetPinManager = WidgetPinManager.INSTANCE;
            // Clearing the fallback reference and every pending post on the shared handler makes
            // sure the fallback cannot also report this request.
            WidgetPinManager.pinFallbackTask = null;
            widgetPinManager.getMainHandler().removeCallbacksAndMessages(null);
            // The 500 ms delay gives time before the result is finished on the main thread.
            widgetPinManager.getMainHandler().postDelayed(new PinResultTask(obj, bl, lifecycleOwner, function1), 500L);
        }
    }
}
