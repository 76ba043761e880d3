/*
 * Runnable posted by PinResultObserver that turns the raw event value into an integer result code
 * and finishes the pin request with it.
 */
package app.widget.photo;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class PinResultTask implements Runnable {
    public final Object result;
    public final boolean dismissGuide;
    public final LifecycleOwner owner;
    public final Function1 onResult;

    public PinResultTask(Object result, boolean dismissGuide, LifecycleOwner lifecycleOwner, Function1 onResult) {
        this.result = result;
        this.dismissGuide = dismissGuide;
        this.owner = lifecycleOwner;
        this.onResult = onResult;
    }

    @Override
    public final void run() {
        int resultCode;
        Object result = this.result;
        boolean dismissGuide = this.dismissGuide;
        LifecycleOwner lifecycleOwner = this.owner;
        Function1 onResult = this.onResult;
        Intrinsics.checkNotNullParameter(lifecycleOwner, "$owner");
        Intrinsics.checkNotNullParameter(onResult, "$onResult");
        // Only an Integer value is used as is; null or any other type becomes -1. Example: value 3
        // yields 3, while the String "3" yields -1.
        Integer code = result instanceof Integer ? (Integer) result : null;
        if (code != null) {
            resultCode = code.intValue();
        } else {
            resultCode = -1;
        }
        // dismissGuide comes from the observer, which always sets it to true.
        WidgetPinManager.finishPinResult(dismissGuide, lifecycleOwner, onResult, resultCode);
    }
}
