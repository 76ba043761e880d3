/*
 * Adapts the PermissionListener interface to two Kotlin functions: grants go to the first and
 * denials to the second, each with the permission list and a boxed flag.
 */
package app.widget.photo;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import lib.PermissionListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermissionListenerImpl implements PermissionListener {
    public final Function2<List<String>, Boolean, Unit> grantedCallback;
    public final Function2<List<String>, Boolean, Unit> deniedCallback;

    /**
     * The wildcard types are narrowed by unchecked casts, which hold because the functions are
     * only ever called with a List<String> and a Boolean.
     */
    public PermissionListenerImpl(Function2<? super List<String>, ? super Boolean, Unit> grantedCallback, Function2<? super List<String>, ? super Boolean, Unit> deniedCallback) {
        this.grantedCallback = (Function2<List<String>, Boolean, Unit>) grantedCallback;
        this.deniedCallback = (Function2<List<String>, Boolean, Unit>) deniedCallback;
    }

    @Override
    public final void onGranted(List<String> permissions, boolean allGranted) {
        // A null list throws here, so neither callback ever sees null permissions.
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.grantedCallback.invoke(permissions, Boolean.valueOf(allGranted));
    }

    @Override
    public final void onDenied(List<String> permissions, boolean doNotAskAgain) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.deniedCallback.invoke(permissions, Boolean.valueOf(doNotAskAgain));
    }
}
