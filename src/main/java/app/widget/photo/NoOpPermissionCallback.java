/*
 * Shared permission callback that ignores the result it is given and returns Unit.
 */
package app.widget.photo;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoOpPermissionCallback extends Lambda<Unit> implements Function2<List<? extends String>, Boolean, Unit> {
    public static final NoOpPermissionCallback INSTANCE = new NoOpPermissionCallback();

    public NoOpPermissionCallback() {
        super(2);
    }

    @Override
    public final Unit invoke(List<? extends String> permissions, Boolean doNotAskAgain) {
        // Unboxing runs first, so a null flag throws before the list is checked; a null list
        // throws next.
        doNotAskAgain.booleanValue();
        Intrinsics.checkNotNullParameter(permissions, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
