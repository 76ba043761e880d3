// A stand-in for MagicIndicator (not served): moves attached indicators with the pager.
package indicator;

import com.xy.widget.app.integration.indicator.MagicIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps attached indicators on the page the pager reports: each selected page moves their titles
 * and line there.
 */
public final class IndicatorHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();
    private int lastSelectedIndex;

    public void attachIndicator(MagicIndicator indicator) {
        indicators.add(indicator);
        indicator.onPageSelected(lastSelectedIndex);
        indicator.onPageScrolled(lastSelectedIndex, 0f, 0);
    }

    /**
     * Moves the indicators to the page at once, with offset 0, where MagicIndicator's
     * FragmentContainerHelper animates the move by default.
     */
    public void handlePageSelected(int selectedIndex) {
        lastSelectedIndex = selectedIndex;
        for (MagicIndicator indicator : indicators) {
            indicator.onPageSelected(selectedIndex);
            indicator.onPageScrolled(selectedIndex, 0f, 0);
        }
    }
}
