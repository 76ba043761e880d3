/*
 * Listens for the pin result event registered by requestPinWidget and, on event code 1, schedules
 * PinResultTask to finish the request half a second later.
 */
package app.widget.photo;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

import event.EventObserver;
import kotlin.jvm.functions.Function1;

public final class PinResultObserver implements EventObserver {
    public final boolean dismissGuide;
    public final LifecycleOwner owner;
    public final Function1 onResult;

    public PinResultObserver(LifecycleOwner lifecycleOwner, Function1 onResult) {
        this.dismissGuide = true;
        this.owner = lifecycleOwner;
        this.onResult = onResult;
    }

    @Override
    public final void onEvent(int event, Object value) {
        boolean dismissGuide = this.dismissGuide;
        LifecycleOwner lifecycleOwner = owner;
        Function1 onResult = this.onResult;
        Intrinsics.checkNotNullParameter(lifecycleOwner, "$owner");
        Intrinsics.checkNotNullParameter(onResult, "$onResult");
        // Other event codes are ignored, leaving the request pending.
        if (event == 1) {
            WidgetPinManager widgetPinManager = WidgetPinManager.INSTANCE;
            WidgetPinManager.pinFallbackTask = null;
            // Clears every pending callback on the shared main handler, not just this request's,
            // before posting; the received value is passed on unchanged and decoded in
            // PinResultTask.
            widgetPinManager.getMainHandler().removeCallbacksAndMessages(null);
            widgetPinManager.getMainHandler().postDelayed(new PinResultTask(value, dismissGuide, lifecycleOwner, onResult), 500L);
        }
    }
}
