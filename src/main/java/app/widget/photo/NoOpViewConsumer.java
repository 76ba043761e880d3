package app.widget.photo;

import android.view.View;

import k5.Unit;
import w5.Function1;
import x5.Lambda;

/**
 * Shared binder for plain layouts that leaves the inflated view as it is.
 */
public final class NoOpViewConsumer extends Lambda implements Function1<View, Unit> {

    public static final NoOpViewConsumer INSTANCE = new NoOpViewConsumer();

    public NoOpViewConsumer() {
        super(1);
    }

    @Override
    public final Unit invoke(View view) {
        androidx.databinding.a_2.j(view, "$this$null");
        return Unit.INSTANCE;
    }
}
