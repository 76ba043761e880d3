package app.widget.photo;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;


import app.ui.base.BaseDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * System row handler: calls scheduleSetup on the dialog first, then the system action, and returns
 * Unit.
 */
public final class SystemClickListener extends Lambda implements Function1 {
    public final BaseDialogFragment $dialog;
    public final Function0<Unit> $this_run;

    public SystemClickListener(BaseDialogFragment baseDialogFragment, Function0<Unit> function0) {
        super(1);
        this.$dialog = baseDialogFragment;
        this.$this_run = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.$dialog.scheduleSetup();
        this.$this_run.invoke();
        return Unit.INSTANCE;
    }
}
