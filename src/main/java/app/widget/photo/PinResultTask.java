package app.widget.photo;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * Delivers a received pin result on the main thread through finishPinResult.
 */
public final class PinResultTask implements Runnable {
    public final Object result;
    public final boolean removeObserver;
    public final LifecycleOwner owner;
    public final Function1 onResult;

    public PinResultTask(Object obj, boolean z, LifecycleOwner lifecycleOwner, Function1 function1) {
        this.result = obj;
        this.removeObserver = z;
        this.owner = lifecycleOwner;
        this.onResult = function1;
    }

    @Override
    public final void run() {
        int i;
        Object obj = this.result;
        boolean z = this.removeObserver;
        LifecycleOwner lifecycleOwner = this.owner;
        Function1 function1 = this.onResult;
        Intrinsics.checkNotNullParameter(lifecycleOwner, "$owner");
        Intrinsics.checkNotNullParameter(function1, "$onResult");
        // Any payload that is not an Integer, including null, is reported as -1.
        Integer num = obj instanceof Integer ? (Integer) obj : null;
        if (num != null) {
            i = num.intValue();
        } else {
            i = -1;
        }
        WidgetPinManager.finishPinResult(z, lifecycleOwner, function1, i);
    }
}
