/*
 * Supplies the tab strip for the widget store pager. There is one tab per fragment in the
 * activity, each a color-transition title, plus a rounded white line indicator. Each title gets a
 * listener that makes it bold while selected. It also gets a debounced click handler that jumps
 * the pager to that tab's index.
 */
package app.ui.action;

import com.blankj.utilcode.util.ColorUtils;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.TypedValue;

import kotlin.collections.CollectionsKt;
import indicator.ColorTransitionTitleView;
import indicator.LinePagerIndicator;
import indicator.PagerIndicator;
import indicator.PagerTitleView;
import indicator.TabIndicatorAdapter;
import app.ui.ScreenUtils;
import app.view.ViewUtilsKt;

import com.xy.widget.app.ui.activity.WidgetStoreActivity;
import com.xy.widgetal.app.R;

import java.util.ArrayList;

public final class WidgetStoreIndicatorAdapter extends TabIndicatorAdapter {
    public final WidgetStoreActivity activity;

    public WidgetStoreIndicatorAdapter(WidgetStoreActivity widgetStoreActivity) {
        this.activity = widgetStoreActivity;
    }

    @Override
    public final int getCount() {
        WidgetStoreActivity widgetStoreActivity = this.activity;
        // The tab count follows the fragment list rather than the title list, which is why the
        // title lookup below has to tolerate a missing index.
        return widgetStoreActivity.getFragments().size();
    }

    @Override
    public final PagerTitleView getTitleView(Context context, int index) {
        Intrinsics.checkNotNullParameter(context, "context");
        ColorTransitionTitleView colorTransitionTitleView = new ColorTransitionTitleView(context);
        WidgetStoreActivity widgetStoreActivity = this.activity;
        // The text size is given in raw pixels, so the value from the scaling helper is used as-is
        // rather than treated as sp.
        colorTransitionTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.scaleByDesignWidth(17.0f));
        colorTransitionTitleView.setWidth(ScreenUtils.designToPx(107));
        colorTransitionTitleView.setNormalColor(ColorUtils.getColor(R.color.color_8e8e93));
        colorTransitionTitleView.setSelectedColor(ColorUtils.getColor(R.color.black));
        // getOrNull means a missing title at this index gives an empty title instead of an
        // out-of-range exception.
        colorTransitionTitleView.setText((CharSequence) CollectionsKt.getOrNull((ArrayList) widgetStoreActivity.titlesLazy.getValue(), index));
        colorTransitionTitleView.setOnPagerTitleChangeListener(new PagerTitleStyleListener(colorTransitionTitleView));
        // The 500 ms interval is passed to the debounce helper together with a handler bound to
        // this tab's index.
        ViewUtilsKt.setOnDebounceClickListener(colorTransitionTitleView, 500L, new TitleClickHandler(widgetStoreActivity, index));
        return colorTransitionTitleView;
    }

    @Override
    public final PagerIndicator getIndicator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // Line height, vertical offset and corner radius all go through the same scaling helper as
        // the title text.
        linePagerIndicator.setLineHeight(ScreenUtils.scaleByDesignWidth(28.0f));
        linePagerIndicator.setYOffset(ScreenUtils.scaleByDesignWidth(2.0f));
        linePagerIndicator.setRoundRadius(ScreenUtils.scaleByDesignWidth(8.0f));
        linePagerIndicator.setColors(ColorUtils.getColor(R.color.white));
        return linePagerIndicator;
    }
}
