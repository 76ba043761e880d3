package app.widget.photo;

import java.util.List;

import k4.PermissionListener;
import k5.Unit;
import w5.TwoArgFunction;

/**
 * Routes allowed results to grantedCallback and denied results to deniedCallback.
 */
public final class PermissionListenerImpl implements PermissionListener {
    public final TwoArgFunction<List<String>, Boolean, Unit> grantedCallback;
    public final TwoArgFunction<List<String>, Boolean, Unit> deniedCallback;

    public PermissionListenerImpl(TwoArgFunction<? super List<String>, ? super Boolean, Unit> twoArgFunction, TwoArgFunction<? super List<String>, ? super Boolean, Unit> twoArgFunction1) {
        // The casts narrow the wildcard types. From here the callbacks only ever receive a
        // List<String> and a Boolean.
        this.grantedCallback = (TwoArgFunction<List<String>, Boolean, Unit>) twoArgFunction;
        this.deniedCallback = (TwoArgFunction<List<String>, Boolean, Unit>) twoArgFunction1;
    }

    @Override
    public final void onAllowed(List<String> list, boolean z) {
        androidx.databinding.a_2.j(list, "permissions");
        // The flag is passed through boxed and unchanged.
        this.grantedCallback.invoke(list, Boolean.valueOf(z));
    }

    @Override
    public final void onDenied(List<String> list, boolean z) {
        androidx.databinding.a_2.j(list, "permissions");
        this.deniedCallback.invoke(list, Boolean.valueOf(z));
    }
}
