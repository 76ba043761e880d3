// A stand-in for MagicIndicator (not served): the indicator type.
package indicator;

import java.util.List;

/**
 * The strip drawn under (or behind) the titles. It learns where the titles are, then follows the
 * pager's scroll.
 */
public interface PagerIndicator {
    void onPositionDataProvide(List<PositionData> positions);

    /**
     * This gets no pixel offset, unlike MagicIndicator's IPagerIndicator, which also has
     * onPageSelected and onPageScrollStateChanged.
     */
    void onPageScrolled(int position, float positionOffset);
}
