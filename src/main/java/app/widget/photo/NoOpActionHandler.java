/*
 * Shared function over BitmapFactory.Options that changes nothing: it only rejects a null argument
 * and returns Unit, for callers that need an options hook but no settings.
 */
package app.widget.photo;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.BitmapFactory.Options;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpActionHandler extends Lambda<Unit> implements Function1<Options, Unit> {
    public static final NoOpActionHandler INSTANCE = new NoOpActionHandler();

    public NoOpActionHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(Options options) {
        Intrinsics.checkNotNullParameter(options, "$this$null");
        return Unit.INSTANCE;
    }
}
