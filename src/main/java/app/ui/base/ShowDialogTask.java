package app.ui.base;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;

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
        if (ActivityUtils.isActivityAlive(baseDialogFragment.host)) {
            try {
                FragmentActivity activityHost = baseDialogFragment.host;
                if (activityHost != null) {
                    FragmentManager fragmentManager = activityHost.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        Fragment existing = fragmentManager.findFragmentByTag(str);
                        if (existing != null) {
                            androidx.fragment.app.FragmentTransaction removal = fragmentManager.beginTransaction();
                            removal.remove(existing).commit();
                        }
                        // show() clears the dismissed flag, marks it shown by this fragment, adds it under the tag and commits.
                        baseDialogFragment.show(fragmentManager, str);
                    }
                }
            } catch (Throwable th) {
                // Any throwable while showing is caught here and not rethrown.
                ResultKt.createFailure(th);
            }
        }
    }
}
