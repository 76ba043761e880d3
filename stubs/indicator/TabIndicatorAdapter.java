// A stand-in for MagicIndicator (not served): the navigator's adapter.
package indicator;

import android.content.Context;

/**
 * Supplies a navigator with its tab count, one title view per tab and the indicator.
 */
public abstract class TabIndicatorAdapter {
    /**
     * There is no notifyDataSetChanged, data set observer or getTitleWeight, unlike
     * MagicIndicator's CommonNavigatorAdapter.
     */
    public TabIndicatorAdapter() {
    }

    public abstract int getCount();

    public abstract PagerTitleView getTitleView(Context context, int index);

    public abstract PagerIndicator getIndicator(Context context);
}
