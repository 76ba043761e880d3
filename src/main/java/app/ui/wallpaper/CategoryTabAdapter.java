/*
 * Tab strip adapter for WallpaperFragment's categories. It supplies one line indicator, a tab
 * count taken from the page factories, and a title view per index. Each title view takes its text
 * from categoryTitles at the same index. It turns bold while selected through TabTypefaceListener.
 * A click moves the view pager to that index through TabClickAction. All sizes go through
 * ScreenUtils' design-width scaling.
 */
package app.ui.wallpaper;

import com.blankj.utilcode.util.ColorUtils;
import android.content.Context;
import android.util.TypedValue;

import com.xy.widgetal.app.R;

import indicator.ColorTransitionTitleView;
import indicator.LinePagerIndicator;
import indicator.PagerIndicator;
import indicator.PagerTitleView;
import indicator.TabIndicatorAdapter;


import app.view.ViewUtilsKt;

import kotlin.collections.CollectionsKt;

import app.ui.ScreenUtils;

public final class CategoryTabAdapter extends TabIndicatorAdapter {

    public final WallpaperFragment owner;

    public CategoryTabAdapter(WallpaperFragment owner) {
        this.owner = owner;
    }

    @Override
    public final PagerIndicator getIndicator(Context context) {
        LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
        // The line is 1 design unit thick and offset 8 design units, both scaled to pixels.
        lineIndicator.setLineHeight(ScreenUtils.scaleByDesignWidth(1.0F));
        lineIndicator.setYOffset(ScreenUtils.scaleByDesignWidth(8.0F));
        lineIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        lineIndicator.setColors(ColorUtils.getColor(R.color.color_007aff));
        return lineIndicator;
    }

    @Override
    public final int getCount() {
        // Must equal the size of categoryTitles, since getTitleView reads titles by the same
        // index.
        return this.owner.getPageFactories().size();
    }

    @Override
    public final PagerTitleView getTitleView(Context context, int index) {
        ColorTransitionTitleView titleView = new ColorTransitionTitleView(context);
        WallpaperFragment owner = this.owner;
        // Only the horizontal padding is set, to 20 design units on each side; the existing top
        // and bottom padding is passed back unchanged.
        titleView.setPadding(ScreenUtils.designToPx(20), titleView.getPaddingTop(), ScreenUtils.designToPx(20), titleView.getPaddingBottom());
        // The unit is TypedValue.COMPLEX_UNIT_PX, because the size is already scaled to pixels.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.scaleByDesignWidth(17.0F));
        titleView.setNormalColor(ColorUtils.getColor(R.color.color_8e8e93));
        titleView.setSelectedColor(ColorUtils.getColor(R.color.black));
        // The title comes from categoryTitles at this tab's index.
        titleView.setText(CollectionsKt.getOrNull(owner.categoryTitles.getValue(), index));
        titleView.setOnPagerTitleChangeListener(new TabTypefaceListener(titleView));
        // Each tab gets its own action bound to its index; 500 ms is the interval passed to the
        // debounce helper.
        ViewUtilsKt.setOnDebounceClickListener(titleView, 500L, new TabClickAction(owner, index));
        return titleView;
    }
}
