package app.compat.legacy;

import behavior.BaseBottomSheetBehavior;

/**
 * Deprecated alias that adds no members to BaseBottomSheetBehavior.
 */
@Deprecated
public final class LegacyBottomSheetBehavior extends BaseBottomSheetBehavior {
}
