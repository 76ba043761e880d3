/*
 * UI-thread task queued by BaseDialogFragment.postShow. It shows the dialog in its host activity's
 * fragment manager under the given tag, after first removing any fragment already held under that
 * tag so only one copy remains. Nothing happens when the host is null or not alive, and any
 * exception thrown while showing is caught.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;

import kotlin.ResultKt;

public final class ShowDialogTask implements Runnable {
    public final BaseDialogFragment dialog;
    public final String tag;

    public ShowDialogTask(BaseDialogFragment dialog, String tag) {
        this.dialog = dialog;
        this.tag = tag;
    }

    public final void run() {
        final BaseDialogFragment dialog = this.dialog;
        final String tag = this.tag;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (ActivityUtils.isActivityAlive(dialog.host)) {
            try {
                FragmentActivity activityHost = dialog.host;
                if (activityHost != null) {
                    FragmentManager fragmentManager = activityHost.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        Fragment existing = fragmentManager.findFragmentByTag(tag);
                        // The removal is committed asynchronously, and show() queues its own
                        // transaction after it, so the old fragment is removed before the new one
                        // is added.
                        if (existing != null) {
                            androidx.fragment.app.FragmentTransaction removal = fragmentManager.beginTransaction();
                            removal.remove(existing).commit();
                        }
                        // show() clears the dismissed flag, marks it shown by this fragment, adds it under the tag and commits.
                        dialog.show(fragmentManager, tag);
                    }
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }
}
