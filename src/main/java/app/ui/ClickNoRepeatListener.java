/*
 * Wraps a click action so that a repeat click on the same view within intervalMillis is dropped.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.jvm.functions.Function1;
import com.blankj.utilcode.util.DebouncingUtils;

// Runs the action only when the throttle allows another click on this view.
public final class ClickNoRepeatListener implements View.OnClickListener {

    public final View view;
    public final long intervalMillis;
    public final Function1 action;

    public ClickNoRepeatListener(View view, long intervalMillis, Function1 action) {
        this.view = view;
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        View targetView = this.view;
        long intervalMillis = this.intervalMillis;
        Function1 action = this.action;
        Intrinsics.checkNotNullParameter(targetView, "$this_clickNoRepeat");
        Intrinsics.checkNotNullParameter(action, "$block");
        // The throttle key is the stored view's hash code as text, so clicks sharing that key
        // share a time window; with 500 ms, a click 300 ms after an accepted one is ignored.
        if (DebouncingUtils.isValid(String.valueOf(targetView.hashCode()), intervalMillis)) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            // The action gets the view that Android reports as clicked.
            action.invoke(view);
        }
    }
}
