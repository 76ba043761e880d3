// A stand-in for MagicIndicator (not served): title state callbacks.
package indicator;

/**
 * Told when a tab title becomes selected or deselected, and while the pager scrolls it in (enter)
 * or out (leave).
 */
public interface PagerTitleChangeListener {
    /**
     * These take no arguments, unlike MagicIndicator's OnPagerTitleChangeListener, which gets the
     * index and total count, and for leave and enter also a percent and a direction.
     */
    void onSelected();

    void onDeselected();

    void onLeave();

    void onEnter();
}
