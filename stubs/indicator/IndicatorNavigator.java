// A stand-in for MagicIndicator (not served): the navigator whose titles share the width.
package indicator;

import android.content.Context;

/**
 * A navigator whose few titles share the whole width and don't scroll
 * (pager_navigator_layout_no_scroll).
 */
public class IndicatorNavigator extends CommonNavigator {
    public IndicatorNavigator(Context context) {
        super(context);
    }

    @Override
    protected boolean isAdjustMode() {
        return true;
    }
}
