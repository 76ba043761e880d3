/*
 * Pager title listener that makes its title view bold while the tab is selected and restores the
 * default typeface when it is deselected. The enter and leave callbacks are left empty, so the
 * title's weight changes only when the selection changes.
 */
package app.ui.action;

import android.graphics.Typeface;

import indicator.ColorTransitionTitleView;
import indicator.PagerTitleChangeListener;

public final class PagerTitleStyleListener implements PagerTitleChangeListener {
    public final ColorTransitionTitleView titleView;

    public PagerTitleStyleListener(ColorTransitionTitleView colorTransitionTitleView) {
        this.titleView = colorTransitionTitleView;
    }

    @Override
    public final void onDeselected() {
        this.titleView.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public final void onLeave() {
    }

    @Override
    public final void onEnter() {
    }

    @Override
    public final void onSelected() {
        this.titleView.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
