package app.widget.photo;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import lib.PermissionListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Routes allowed results to grantedCallback and denied results to deniedCallback.
 */
public final class PermissionListenerImpl implements PermissionListener {
    public final Function2<List<String>, Boolean, Unit> grantedCallback;
    public final Function2<List<String>, Boolean, Unit> deniedCallback;

    public PermissionListenerImpl(Function2<? super List<String>, ? super Boolean, Unit> twoArgFunction, Function2<? super List<String>, ? super Boolean, Unit> twoArgFunction1) {
        // The casts narrow the wildcard types. From here the callbacks only ever receive a
        // List<String> and a Boolean.
        this.grantedCallback = (Function2<List<String>, Boolean, Unit>) twoArgFunction;
        this.deniedCallback = (Function2<List<String>, Boolean, Unit>) twoArgFunction1;
    }

    @Override
    public final void onGranted(List<String> list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        // The flag is passed through boxed and unchanged.
        this.grantedCallback.invoke(list, Boolean.valueOf(z));
    }

    @Override
    public final void onDenied(List<String> list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        this.deniedCallback.invoke(list, Boolean.valueOf(z));
    }
}
