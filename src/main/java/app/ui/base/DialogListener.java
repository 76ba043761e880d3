/*
 * Layout values and callbacks that a BaseDialogFragment asks of whatever is bound to it; the
 * fragment also implements them to relay events.
 */
package app.ui.base;

import android.view.View;
import android.view.Window;

public interface DialogListener {
    int getGravity();

    int getLayoutId();

    void onDialogCancelled(BaseDialogFragment baseDialogFragment);

    void onDialogDismissed(BaseDialogFragment baseDialogFragment);

    void onViewReady(BaseDialogFragment baseDialogFragment, View view);

    void configureWindow(Window window);
}
