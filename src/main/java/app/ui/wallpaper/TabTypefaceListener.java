/*
 * Sets a tab title's weight: bold when selected, the default typeface when deselected. The enter
 * and leave callbacks do nothing, so the typeface changes only on selection changes.
 */
package app.ui.wallpaper;

import android.graphics.Typeface;

import indicator.ColorTransitionTitleView;
import indicator.PagerTitleChangeListener;

public final class TabTypefaceListener implements PagerTitleChangeListener {

    public final ColorTransitionTitleView titleView;

    public TabTypefaceListener(ColorTransitionTitleView titleView) {
        this.titleView = titleView;
    }

    @Override
    public final void onDeselected() {
        this.titleView.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public final void onEnter() {
    }

    @Override
    public final void onLeave() {
    }

    @Override
    public final void onSelected() {
        this.titleView.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
