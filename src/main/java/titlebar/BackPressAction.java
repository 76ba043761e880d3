/*
 * A stateless zero-argument Kotlin lambda whose invoke only returns TRUE. The 0 passed to Lambda
 * is that arity, and INSTANCE lets callers share one object.
 */
package titlebar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Title-bar back action that asks HostTitleBar to finish the current activity.
 */
public final class BackPressAction extends Lambda implements Function0 {
    public static final BackPressAction INSTANCE = new BackPressAction();

    public BackPressAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
