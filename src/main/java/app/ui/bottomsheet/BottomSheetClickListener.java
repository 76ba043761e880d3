/*
 * Click listener that moves a bottom sheet to a fixed state. On each click it calls setState on
 * the stored behavior with the state given at construction, then returns true.
 */
package app.ui.bottomsheet;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import action.ViewClickListener;

public final class BottomSheetClickListener implements ViewClickListener {

    public final BottomSheetBehavior behavior;

    public final int state;

    public BottomSheetClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean onClick(@NonNull View view) {
        this.behavior.setState(this.state);
        return true;
    }
}
