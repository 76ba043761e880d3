/*
 * A shared, argument-free Kotlin function object that finishes all activities through
 * FinishActivitiesAction. It returns Unit, so Kotlin code can use it as a () -> Unit.
 */
package action;

import app.ui.action.FinishActivitiesAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Run when the user declines the privacy policy: the app is left by finishing every activity.
 */
public final class PrivacyDisagreeAction extends Lambda<Unit> implements Function0<Unit> {
    public static final PrivacyDisagreeAction INSTANCE = new PrivacyDisagreeAction();

    public PrivacyDisagreeAction() {
        // Lambda's constructor takes the arity, and zero matches Function0.
        super(0);
    }

    @Override
    public Unit invoke() {
        FinishActivitiesAction.INSTANCE.invoke();
        return Unit.INSTANCE;
    }
}
