package app.widget.photo;

import java.util.List;

import k5.Unit;
import w5.TwoArgFunction;
import x5.Lambda;

/**
 * Shared callback that ignores its arguments.
 */
public final class NoOpPermissionCallback extends Lambda implements TwoArgFunction<List<? extends String>, Boolean, Unit> {
    public static final NoOpPermissionCallback INSTANCE = new NoOpPermissionCallback();

    public NoOpPermissionCallback() {
        super(2);
    }

    @Override
    public final Unit invoke(List<? extends String> list, Boolean bool) {
        // Unboxing makes a null Boolean throw a NullPointerException.
        bool.booleanValue();
        androidx.databinding.a_2.j(list, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
