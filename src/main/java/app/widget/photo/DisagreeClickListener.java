/*
 * Pairs the dialog with the disagree action as the one-argument Kotlin function that
 * PrivacyPolicyDialog registers on its disagree button through the debounce helper.
 */
package app.widget.photo;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;


import app.ui.base.BaseDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Disagree button handler: calls dismissOnUiThread on the dialog first, then the disagree action, and
 * returns Unit.
 */
public final class DisagreeClickListener extends Lambda implements Function1 {
    public final BaseDialogFragment dialog;
    public final Function0<Unit> action;

    /**
     * Arity 1 is passed to Lambda because invoke receives the clicked view.
     */
    public DisagreeClickListener(BaseDialogFragment dialog, Function0<Unit> action) {
        super(1);
        this.dialog = dialog;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object view) {
        // A null view throws before dismissal, so neither the dialog nor the action runs for a
        // null click.
        Intrinsics.checkNotNullParameter((View) view, "it");
        this.dialog.dismissOnUiThread();
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
