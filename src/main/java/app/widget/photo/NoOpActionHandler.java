package app.widget.photo;

import f3.Options;
import k5.Unit;
import w5.Function1;
import x5.Lambda;

/**
 * Shared handler that ignores the Options it gets and returns Unit.
 */
public final class NoOpActionHandler extends Lambda implements Function1<Options, Unit> {
    public static final NoOpActionHandler INSTANCE = new NoOpActionHandler();

    public NoOpActionHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(Options options) {
        androidx.databinding.a_2.j(options, "$this$null");
        return Unit.INSTANCE;
    }
}
