package app.widget.photo;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * Fallback that ends a pin request with -1 when no real result is delivered. It always dismisses
 * the guide window.
 */
public final class PinFallbackTask implements Runnable {
    public final boolean removeObserver;
    public final LifecycleOwner owner;
    public final Function1 onResult;

    public PinFallbackTask(LifecycleOwner lifecycleOwner, Function1 function1) {
        this.removeObserver = true;
        this.owner = lifecycleOwner;
        this.onResult = function1;
    }

    @Override
    public final void run() {
        boolean z = this.removeObserver;
        LifecycleOwner lifecycleOwner = this.owner;
        Function1 function1 = this.onResult;
        Intrinsics.checkNotNullParameter(lifecycleOwner, "$owner");
        Intrinsics.checkNotNullParameter(function1, "$onResult");
        // Unlike PinResultTask, this always reports -1.
        WidgetPinManager.finishPinResult(z, lifecycleOwner, function1, -1);
    }
}
