package app.ui.wallpaper;

import android.graphics.Typeface;

import indicator.ColorTransitionTitleView;
import indicator.PagerTitleChangeListener;

/**
 * Bolds the selected tab title and sets the others back to the default typeface.
 */
public final class TabTypefaceListener implements PagerTitleChangeListener {

    public final ColorTransitionTitleView titleView;

    public TabTypefaceListener(ColorTransitionTitleView titleView) {
        this.titleView = titleView;
    }

    @Override
    public final void onDeselected() {
        ColorTransitionTitleView view = this.titleView;
        Typeface typeface = Typeface.DEFAULT;
        view.setTypeface(typeface);
    }

    @Override
    public final void onEnter() {
    }

    @Override
    public final void onLeave() {
    }

    @Override
    public final void onSelected() {
        ColorTransitionTitleView view = this.titleView;
        Typeface typeface = Typeface.DEFAULT_BOLD;
        view.setTypeface(typeface);
    }
}
