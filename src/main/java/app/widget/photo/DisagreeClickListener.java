package app.widget.photo;

import android.view.View;

import androidx.databinding.a_2;

import app.ui.base.BaseDialogFragment;
import core.Unit;
import functions.Function0;
import functions.Function1;
import lambda.Lambda;

/**
 * Disagree button handler: calls scheduleSetup on the dialog first, then the disagree action, and
 * returns Unit.
 */
public final class DisagreeClickListener extends Lambda implements Function1 {
    public final BaseDialogFragment $dialog;
    public final Function0<Unit> $this_run;

    public DisagreeClickListener(BaseDialogFragment baseDialogFragment, Function0<Unit> function0) {
        super(1);
        this.$dialog = baseDialogFragment;
        this.$this_run = function0;
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        a_2.j((View) obj, "it");
        this.$dialog.scheduleSetup();
        this.$this_run.invoke();
        return Unit.INSTANCE;
    }
}
