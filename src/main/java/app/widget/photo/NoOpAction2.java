package app.widget.photo;

import core.Unit;
import functions.Function0;
import lambda.Lambda;

/**
 * Shared action that does nothing and just returns Unit.
 */
public final class NoOpAction2 extends Lambda implements Function0 {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    public NoOpAction2() {
        super(0);
    }

    @Override // functions.Function0
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
