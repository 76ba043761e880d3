/*
 * Shared view binder that leaves the view untouched after rejecting null; renderCropBitmap passes
 * it for type ordinal 0, so the inflated layout is drawn with no data bound.
 */
package app.widget.photo;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpViewConsumer extends Lambda<Unit> implements Function1<View, Unit> {

    public static final NoOpViewConsumer INSTANCE = new NoOpViewConsumer();

    public NoOpViewConsumer() {
        super(1);
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "$this$null");
        return Unit.INSTANCE;
    }
}
