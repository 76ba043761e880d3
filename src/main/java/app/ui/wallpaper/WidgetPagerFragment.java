/*
 * Hosts the widget category tabs: a ViewPager2 filled from a list of page factories, and an
 * indicator strip fed by WidgetPagerAdapter. One lazily created IndicatorHelper is attached to the
 * indicator in initViews. The same instance receives every page selection from the pager callback
 * set in initData, which keeps the strip in step when the user swipes. The fragments and titles
 * lists are parallel and each holds one photo-template entry. A store icon opens
 * WidgetStoreActivity.
 */
package app.ui.wallpaper;

import com.blankj.utilcode.util.StringUtils;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.base.BaseFragment;
import binding.FragmentViewBindingDelegate;
import androidx.core.os.BundleKt;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import indicator.CommonNavigator;
import indicator.IndicatorHelper;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import com.blankj.utilcode.util.ActivityUtils;
import app.view.ViewUtilsKt;

import com.xy.widget.app.databinding.FragmentWidgetBinding;
import com.xy.widget.app.integration.indicator.MagicIndicator;
import com.xy.widget.app.ui.activity.WidgetStoreActivity;
import com.xy.widgetal.app.R;

import java.util.ArrayList;

/**
 * 桌面小部件tab
 */
public final class WidgetPagerFragment extends BaseFragment {
    /**
     * Property metadata for the binding delegate; entry 0 is passed to the getValue call in
     * getBinding.
     */
    public static final KProperty<Object>[] propertyDelegates;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(WidgetPagerFragment.class, "binding",
                "getBinding()Lcom/xy/widget/app/databinding/FragmentWidgetBinding;", 0);
        properties[0] = bindingProperty;
        propertyDelegates = properties;
    }

    /**
     * Holds the FragmentWidgetBinding for this fragment; each caller of getBinding below
     * null-checks the result.
     */
    public final FragmentViewBindingDelegate bindingDelegate =
            new FragmentViewBindingDelegate<>(FragmentWidgetBinding.class, this);
    /**
     * Lazy, so that initViews and the page-change callback share a single IndicatorHelper.
     */
    public final Lazy indicatorHelper = LazyKt.lazy(IndicatorHelperInit.INSTANCE);

    /**
     * Holds page factories rather than fragments; setupViewPager receives these factories, and
     * WidgetPagerAdapter counts tabs from this list.
     */
    public final Lazy fragments = LazyKt.lazy(FragmentListInit.INSTANCE);
    /**
     * Tab labels, read by index in WidgetPagerAdapter; must match fragments in size and order.
     */
    public final Lazy titles = LazyKt.lazy(CategoryTitlesInit.INSTANCE);

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_widget;
    }

    @Override
    public final void initViews() {
        FragmentWidgetBinding binding = getBinding();
        if (binding != null) {
            ViewPager2 viewPager = binding.viewPager;
            if (viewPager != null) {
                // Without a binding the pager is left unset, but the navigator below is still
                // built.
                ViewUtilsKt.setupViewPager(viewPager, this, (ArrayList) fragments.getValue());
            }
        }

        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // The adapter keeps this fragment to read both lists and to move the pager when a tab is
        // tapped.
        commonNavigator.setAdapter(new WidgetPagerAdapter(this));

        FragmentWidgetBinding indicatorBinding = getBinding();
        if (indicatorBinding != null) {
            MagicIndicator indicator = indicatorBinding.indicator;
            if (indicator != null) {
                indicator.setNavigator(commonNavigator);
                ((IndicatorHelper) indicatorHelper.getValue()).attachIndicator(indicator);
            }
        }
    }

    @Override
    public final void initData() {
        FragmentWidgetBinding binding = getBinding();
        if (binding != null) {
            AppCompatImageView storeImage = binding.storeImage;
            if (storeImage != null) {
                // Store icon click, debounced with a 1000 ms window.
                ViewUtilsKt.setOnDebounceClickListener(storeImage, 1000L, OpenStoreOnClick.INSTANCE);
            }
        }

        FragmentWidgetBinding pagerBinding = getBinding();
        if (pagerBinding != null) {
            ViewPager2 viewPager = pagerBinding.viewPager;
            if (viewPager != null) {
                // Forwards each selected position to the shared IndicatorHelper, so swipes, not
                // only tab taps, move the indicator.
                viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public final void onPageSelected(int position) {
                        ((IndicatorHelper) indicatorHelper.getValue()).handlePageSelected(position);
                    }
                });
            }
        }
    }

    /**
     * Reads the binding through the delegate using the stored property metadata.
     */
    public final FragmentWidgetBinding getBinding() {
        return (FragmentWidgetBinding) bindingDelegate.getValue(this, propertyDelegates[0]);
    }


    /**
     * Factory for the lazy indicatorHelper field.
     */
    public static final class IndicatorHelperInit extends Lambda implements Function0 {
        public static final IndicatorHelperInit INSTANCE = new IndicatorHelperInit();

        public IndicatorHelperInit() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new IndicatorHelper();
        }
    }

    public static final class FragmentListInit extends Lambda implements Function0 {
        public static final FragmentListInit INSTANCE = new FragmentListInit();

        public FragmentListInit() {
            super(0);
        }

        @Override
        public Object invoke() {
            // A single factory entry, so the pager shows one page.
            return CollectionsKt.arrayListOf(new Function0[]{PhotoFragmentFactory.INSTANCE});
        }
    }

    public static final class CategoryTitlesInit extends Lambda implements Function0 {
        public static final CategoryTitlesInit INSTANCE = new CategoryTitlesInit();

        public CategoryTitlesInit() {
            super(0);
        }

        @Override
        public Object invoke() {
            // One title, matching the single entry in FragmentListInit.
            return CollectionsKt.arrayListOf(new String[]{StringUtils.getString(R.string.widget_category_photo,
                    new Object[0])});
        }
    }

    public static final class OpenStoreOnClick extends Lambda implements Function1 {
        public static final OpenStoreOnClick INSTANCE = new OpenStoreOnClick();

        public OpenStoreOnClick() {
            super(1);
        }

        @Override
        public Object invoke(Object view) {
            // Opens the store with PARAM_INFO set to null in the start extras.
            ActivityUtils.startActivity(BundleKt.bundleOf(new Pair<>("PARAM_INFO", null)), WidgetStoreActivity.class);
            return Unit.INSTANCE;
        }
    }
}
