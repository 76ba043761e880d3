package app.ui.base;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.a0_2;
import androidx.fragment.app.p_2;

import app.common.ActivityStateUtils;

import kotlin.ResultKt;

/**
 * Posted by BaseDialogFragment.postShow. It adds the dialog under the tag after looking up any
 * fragment already holding that tag.
 */
public final class ShowDialogTask implements Runnable {
    public final BaseDialogFragment dialog;
    public final String tag;

    public ShowDialogTask(BaseDialogFragment baseDialogFragment, String str) {
        this.dialog = baseDialogFragment;
        this.tag = str;
    }

    public final void run() {
        final BaseDialogFragment baseDialogFragment = this.dialog;
        final String str = this.tag;
        int i = BaseDialogFragment.INITIAL_ID;
        Intrinsics.checkNotNullParameter(baseDialogFragment, "this$0");
        // Does nothing unless bindContext found a live host activity.
        if (ActivityStateUtils.isAlive(baseDialogFragment.host)) {
            try {
                p_2 activityHost = baseDialogFragment.host;
                if (activityHost != null) {
                    a0_2 fragmentManager = activityHost.n();
                    if (fragmentManager != null) {
                        Fragment existing = fragmentManager.I(str);
                        if (existing != null) {
                            androidx.fragment.app.a_2 removal = new androidx.fragment.app.a_2(fragmentManager);
                            removal.n(existing);
                        }
                        baseDialogFragment.n = false;
                        baseDialogFragment.o = true;
                        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                        transaction.g(0, baseDialogFragment, str, 1);
                        transaction.f(false);
                    }
                }
            } catch (Throwable th) {
                // Any throwable while showing is caught here and not rethrown.
                ResultKt.createFailure(th);
            }
        }
    }
}
