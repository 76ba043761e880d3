/*
 * Runnable that ends a pending pin request with result -1 and the guide dismissed;
 * PinResultObserver drops WidgetPinManager's reference to it once a result event arrives.
 */
package app.widget.photo;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class PinFallbackTask implements Runnable {
    public final boolean dismissGuide;
    public final LifecycleOwner owner;
    public final Function1 onResult;

    public PinFallbackTask(LifecycleOwner lifecycleOwner, Function1 onResult) {
        // Always true, so running this task always dismisses the guide window.
        this.dismissGuide = true;
        this.owner = lifecycleOwner;
        this.onResult = onResult;
    }

    @Override
    public final void run() {
        boolean dismissGuide = this.dismissGuide;
        LifecycleOwner lifecycleOwner = this.owner;
        Function1 onResult = this.onResult;
        Intrinsics.checkNotNullParameter(lifecycleOwner, "$owner");
        Intrinsics.checkNotNullParameter(onResult, "$onResult");
        WidgetPinManager.finishPinResult(dismissGuide, lifecycleOwner, onResult, -1);
    }
}
