// A stand-in for MagicIndicator (not served): the tab title type.
package indicator;

/**
 * A tab title the navigator drives. percent runs from 0 to 1 while the pager scrolls between two
 * pages.
 */
public interface PagerTitleView {
    /**
     * There are no index, total count or direction arguments, unlike MagicIndicator's
     * IPagerTitleView.
     */
    void onSelected();

    void onDeselected();

    void onEnter(float enterPercent);

    void onLeave(float leavePercent);
}
