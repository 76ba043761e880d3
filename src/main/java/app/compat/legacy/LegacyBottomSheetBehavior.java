/*
 * Deprecated empty subclass of BottomSheetBehavior that adds nothing.
 */
package app.compat.legacy;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

@Deprecated
public final class LegacyBottomSheetBehavior extends BottomSheetBehavior {
}
