/*
 * Keeps at most one loading dialog in the dialog field. show reuses that dialog when it already
 * covers the top activity; otherwise it dismisses it before building a new one. dismiss clears the
 * field before anything else. Both methods create or close a Dialog, so they belong on the main
 * thread.
 */
package loading;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.blankj.utilcode.util.ActivityUtils;
import com.xy.widgetal.app.R;

/**
 * One loading indicator (dialog_loading in a dialog) over the top activity at a time.
 */
public final class LoadingHelper {
    public static final LoadingHelper INSTANCE = new LoadingHelper();

    private Dialog dialog;

    private LoadingHelper() {
    }

    /**
     * Shows the indicator over the top activity; cancelable lets back or an outside tap close it.
     * A second call while it shows over the same activity keeps the one already shown.
     */
    public void show(boolean cancelable) {
        Activity activity = ActivityUtils.getTopActivity();
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        // Same activity and still showing: only the cancel flag is refreshed, so repeated show
        // calls never stack dialogs.
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            dialog.setCancelable(cancelable);
            return;
        }
        // Closes a dialog still tracked for another activity, or forgets one that is no longer
        // showing, before the new one replaces it.
        dismiss();
        Dialog loading = new Dialog(activity);
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loading.setContentView(R.layout.dialog_loading);
        loading.setOwnerActivity(activity);
        loading.setCancelable(cancelable);
        loading.setCanceledOnTouchOutside(cancelable);
        Window window = loading.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        loading.show();
        dialog = loading;
    }

    /**
     * Closes the indicator if one is shown; its activity may already be gone.
     */
    public void dismiss() {
        Dialog shown = dialog;
        // Because the field is cleared first, even an early return leaves nothing tracked, and the
        // next show always builds a new dialog.
        dialog = null;
        if (shown == null || !shown.isShowing()) {
            return;
        }
        Activity owner = shown.getOwnerActivity();
        // A dialog with no owner is dismissed anyway. One whose owner isActivityAlive rejects is
        // dropped without being dismissed.
        if (owner == null || ActivityUtils.isActivityAlive(owner)) {
            shown.dismiss();
        }
    }
}
