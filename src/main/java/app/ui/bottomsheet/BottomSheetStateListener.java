/*
 * Bottom sheet behavior paired with an expanded flag, both fixed at construction, as a
 * SheetStateNotifier callback. It declares no methods of its own.
 */
package app.ui.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import state.SheetStateNotifier;

public final class BottomSheetStateListener implements SheetStateNotifier.SheetStateCallback {

    public final BottomSheetBehavior behavior;

    public final boolean expanded;

    public BottomSheetStateListener(BottomSheetBehavior behavior, boolean expanded) {
        this.behavior = behavior;
        this.expanded = expanded;
    }

}
