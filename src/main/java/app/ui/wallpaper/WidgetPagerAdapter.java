/*
 * Supplies the tab strip of WidgetPagerFragment: one colour-changing title per page and a single
 * line indicator. The page count comes from the fragment's fragments list, while each title's text
 * is picked from its titles list at the same index. Both lists must therefore keep the same length
 * and order. Each title turns bold while selected and, when tapped, jumps the fragment's
 * ViewPager2 to its page.
 */
package app.ui.wallpaper;

import com.blankj.utilcode.util.ColorUtils;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import indicator.ColorTransitionTitleView;
import indicator.LinePagerIndicator;
import indicator.PagerIndicator;
import indicator.PagerTitleChangeListener;
import indicator.PagerTitleView;
import indicator.TabIndicatorAdapter;
import kotlin.jvm.internal.Lambda;
import app.ui.ScreenUtils;
import app.view.ViewUtilsKt;

import com.xy.widgetal.app.R;
import com.xy.widget.app.databinding.FragmentWidgetBinding;

import java.util.ArrayList;

public final class WidgetPagerAdapter extends TabIndicatorAdapter {
    /**
     * Owner of the page and title lists, also used to reach its binding when a tab is tapped.
     */
    public final WidgetPagerFragment fragment;

    public WidgetPagerAdapter(WidgetPagerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        return ((ArrayList) fragment.fragments.getValue()).size();
    }

    @Override
    public final PagerTitleView getTitleView(Context context, int index) {
        ColorTransitionTitleView colorTransitionTitleView = new ColorTransitionTitleView(context);
        final WidgetPagerFragment fragment = this.fragment;
        // Horizontal padding of 20 design units on each side; the view's own top and bottom
        // padding are kept.
        colorTransitionTitleView.setPadding(ScreenUtils.designToPx(20), colorTransitionTitleView.getPaddingTop(), ScreenUtils.designToPx(20), colorTransitionTitleView.getPaddingBottom());
        // The size is passed as raw pixels from scaleByDesignWidth(17), so no sp font scaling is
        // added on top.
        colorTransitionTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.scaleByDesignWidth(17.0F));
        colorTransitionTitleView.setNormalColor(ColorUtils.getColor(R.color.color_8e8e93));
        colorTransitionTitleView.setSelectedColor(ColorUtils.getColor(R.color.black));
        // elementAt throws if titles is shorter than the fragments list that getCount reports.
        colorTransitionTitleView.setText((CharSequence) CollectionsKt.elementAt((ArrayList) fragment.titles.getValue(), index));
        colorTransitionTitleView.setOnPagerTitleChangeListener(new TitleTypefaceListener(colorTransitionTitleView));
        // Tab taps are debounced with a 500 ms window before the pager is moved.
        ViewUtilsKt.setOnDebounceClickListener(colorTransitionTitleView, 500L, new TabClickScroll(fragment, index));
        return colorTransitionTitleView;
    }

    @Override
    public final PagerIndicator getIndicator(Context context) {
        // The line is one design unit thick with an 8-unit y offset, in wrap-content mode and a
        // single colour.
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setLineHeight(ScreenUtils.scaleByDesignWidth(1.0F));
        linePagerIndicator.setYOffset(ScreenUtils.scaleByDesignWidth(8.0F));
        linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        linePagerIndicator.setColors(ColorUtils.getColor(R.color.color_007aff));
        return linePagerIndicator;
    }

    /**
     * Click handler of one tab. It moves the pager to the tab's index with no scroll animation and
     * does nothing once the view binding is gone.
     */
    public static final class TabClickScroll extends Lambda implements Function1 {
        public final WidgetPagerFragment fragment;
        public final int index;

        public TabClickScroll(WidgetPagerFragment fragment, int index) {
            super(1);
            this.fragment = fragment;
            this.index = index;
        }

        @Override
        public Object invoke(Object view) {
            final WidgetPagerFragment fragment = this.fragment;
            FragmentWidgetBinding binding = fragment.getBinding();
            if (binding != null) {
                ViewPager2 viewPager = binding.viewPager;
                if (viewPager != null) {
                    viewPager.setCurrentItem(this.index, false);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Sets a title to bold while its page is selected and back to the default typeface otherwise.
     * Enter and leave are empty, so the typeface does not change partway through a swipe.
     */
    public static final class TitleTypefaceListener implements PagerTitleChangeListener {
        public final ColorTransitionTitleView titleView;

        public TitleTypefaceListener(ColorTransitionTitleView titleView) {
            this.titleView = titleView;
        }

        @Override
        public void onLeave() {

        }

        @Override
        public void onEnter() {

        }

        @Override
        public void onSelected() {
            final ColorTransitionTitleView titleView = this.titleView;
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
        }

        @Override
        public void onDeselected() {
            final ColorTransitionTitleView titleView = this.titleView;
            titleView.setTypeface(Typeface.DEFAULT);
        }
    }
}
