package app.ui;

import android.view.View;

import app.function.OneArgFunction;
import app.util.ClickThrottle;

// Runs the action only when the throttle allows another click on this view.
public final class ClickNoRepeatListener implements View.OnClickListener {

    public final View view;
    public final long intervalMillis;
    public final OneArgFunction action;

    public ClickNoRepeatListener(View view, long intervalMillis, OneArgFunction action) {
        this.view = view;
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        View targetView = this.view;
        long intervalMillis = this.intervalMillis;
        OneArgFunction action = this.action;
        androidx.databinding.a_2.j(targetView, "$this_clickNoRepeat");
        androidx.databinding.a_2.j(action, "$block");
        // The throttle key is the hash code of the view given at construction, so views with equal
        // hash codes share one interval. The action receives the clicked view.
        if (ClickThrottle.tryClick(String.valueOf(targetView.hashCode()), intervalMillis)) {
            androidx.databinding.a_2.i(view, "it");
            action.invoke(view);
        }
    }
}
