/*
 * Shows a store screen with a ViewPager2 page for each tab title and a tab indicator that follows
 * the pager. initData bolds the title bar. It then builds a WidgetSizeFragmentFactory for each
 * title, with the size chosen by the title's position, and gives those factories to the pager. It
 * also sets up an IndicatorNavigator inside the MagicIndicator. The lazily created IndicatorHelper
 * is shared: initData attaches it to the indicator, and the page-change callback registered in
 * initViews passes each selected position to it.
 */
package com.xy.widget.app.ui.activity;

import com.blankj.utilcode.util.StringUtils;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.base.BaseActivity;

import com.xy.widget.app.databinding.ActivityWidgetStoreBinding;
import com.xy.widget.app.integration.indicator.MagicIndicator;
import com.xy.widget.app.ui.view.HostTitleBar;
import com.xy.widgetal.app.R;

import viewbinding.ViewBindingProperty;

import indicator.IndicatorHelper;
import indicator.IndicatorNavigator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import com.xy.widget.app.widget.config.WidgetSize;

import app.ui.action.WidgetSizeFragmentFactory;
import app.ui.action.WidgetStoreIndicatorAdapter;

import titlebar.BackPressAction;

import app.view.ViewUtilsKt;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class WidgetStoreActivity extends BaseActivity {
    public static final KProperty<Object>[] delegatedProperties;
    public static final Companion Companion;
    public final ViewBindingProperty bindingDelegate = new ViewBindingProperty<>(ActivityWidgetStoreBinding.class, this);
    /**
     * A single IndicatorHelper, created on first use; the page callback and initData both read it
     * here, so both act on the same instance.
     */
    public final Lazy indicatorHelperLazy = LazyKt.lazy(IndicatorHelperFactory.INSTANCE);
    /**
     * Starts empty; initData appends one fragment factory per tab title and then hands the list to
     * the pager.
     */
    public final Lazy fragmentsLazy = LazyKt.lazy(FragmentListFactory.INSTANCE);
    /**
     * Built on first access from three string resources in the order small, medium, large, which
     * matches the position-to-size mapping in initData.
     */
    public final Lazy titlesLazy = LazyKt.lazy(TabTitlesFactory.INSTANCE);

    static {
        // Property metadata handed to the binding delegate
        KProperty[] properties = new KProperty[1];
        // Describes the getBinding accessor as a property named binding, in the form the Kotlin
        // delegate expects.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(WidgetStoreActivity.class, "binding",
                "getBinding()Lcom/xy/widget/app/databinding/ActivityWidgetStoreBinding;", 0);
        Objects.requireNonNull(Reflection.property1(bindingProperty));
        properties[0] = bindingProperty;
        delegatedProperties = properties;
        Companion = new Companion();
    }

    public final ArrayList<Function0<Fragment>> getFragments() {
        // Unchecked cast of the lazily created list; each call returns the same list instance, so
        // additions made through it persist.
        return (ArrayList)this.fragmentsLazy.getValue();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_widget_store;
    }

    public final ActivityWidgetStoreBinding getBinding() {
        return (ActivityWidgetStoreBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void initViews() {
        ActivityWidgetStoreBinding binding = this.getBinding();
        if (binding != null) {
            HostTitleBar titleBar = binding.titleBar;
            if (titleBar != null) {
                // The title bar's back button runs the shared BackPressAction.
                titleBar.setOnBackClickListener(BackPressAction.INSTANCE);
            }
        }

        ActivityWidgetStoreBinding pagerBinding = this.getBinding();
        if (pagerBinding != null) {
            ViewPager2 viewPager = pagerBinding.viewPager;
            if (viewPager != null) {
                // Each selected page position, from a swipe or from code, goes to the shared
                // indicator helper.
                viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public final void onPageSelected(int position) {
                        ((IndicatorHelper) WidgetStoreActivity.this.indicatorHelperLazy.getValue()).handlePageSelected(position);
                    }
                });
            }
        }

    }

    @Override
    public final void initData() {

        ActivityWidgetStoreBinding binding = this.getBinding();
        if (binding != null) {
            HostTitleBar titleBar = binding.titleBar;
            if (titleBar != null) {
                // Only the typeface of the title bar's text view is changed here.
                titleBar.setTvTitle(TitleBoldSetter.INSTANCE);
            }
        }

        WidgetSize fallbackSize = WidgetSize.SMALL;
        int index = 0;

        // One page per tab title, sized by its position
        for(Iterator iterator = ((ArrayList) this.titlesLazy.getValue()).iterator(); iterator.hasNext(); ++index) {
            Object title = iterator.next();
            // Guards the running index against int overflow by throwing instead of letting it wrap
            // to a negative position.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            WidgetSize fragmentSize;

            switch (index) {
                case 0:
                    fragmentSize = WidgetSize.SMALL;
                    break;
                case 1:
                    fragmentSize = WidgetSize.MEDIUM;
                    break;
                case 2:
                    fragmentSize = WidgetSize.LARGE;
                    break;
                default:
                    fragmentSize = fallbackSize;
            }

            // Adds a factory for that size rather than a built Fragment, because the list holds
            // Function0<Fragment> entries.
            getFragments().add(new WidgetSizeFragmentFactory(fragmentSize));
        }

        ActivityWidgetStoreBinding pagerBinding = this.getBinding();
        if (pagerBinding != null) {
            ViewPager2 viewPager = pagerBinding.viewPager;
            if (viewPager != null) {
                // Runs after the loop so that the pager receives the complete list of factories.
                ViewUtilsKt.setupViewPager(viewPager, this, (ArrayList) this.getFragments());
            }
        }

        FragmentActivity activity;
        if ((Object) this instanceof Fragment) {
            activity = ((Fragment) (Object) this).requireActivity();
        } else {
            activity = this;
        }
        // The navigator gets its adapter first and is then set on the indicator, which is also
        // attached to the helper that receives page selections.
        IndicatorNavigator pagerNavigator = new IndicatorNavigator(activity);
        pagerNavigator.setAdapter(new WidgetStoreIndicatorAdapter(this));
        ActivityWidgetStoreBinding indicatorBinding = this.getBinding();
        if (indicatorBinding != null) {
            MagicIndicator indicator = indicatorBinding.indicator;
            if (indicator != null) {
                indicator.setNavigator(pagerNavigator);
                ((IndicatorHelper) this.indicatorHelperLazy.getValue()).attachIndicator(indicator);
            }
        }
    }

    public static final class Companion {
    }

    public static final class IndicatorHelperFactory extends Lambda implements Function0 {
        public static final IndicatorHelperFactory INSTANCE = new IndicatorHelperFactory();

        public IndicatorHelperFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new IndicatorHelper();
        }
    }

    public static final class FragmentListFactory extends Lambda implements Function0 {
        public static final FragmentListFactory INSTANCE = new FragmentListFactory();

        public FragmentListFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // A fresh empty list; its entries come from initData.
            return new ArrayList();
        }
    }

    public static final class TitleBoldSetter extends Lambda implements Function1 {
        public static final TitleBoldSetter INSTANCE = new TitleBoldSetter();

        public TitleBoldSetter() {
            super(1);
        }

        @Override
        public Object invoke(Object textView) {
            this.invoke((AppCompatTextView) textView);
            return Unit.INSTANCE;
        }

        public final void invoke(AppCompatTextView titleView) {
            // Applies the default bold typeface, as BoldTitleSetter does, to the store screen's
            // title view.
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    public static final class TabTitlesFactory extends Lambda implements Function0 {
        public static final TabTitlesFactory INSTANCE = new TabTitlesFactory();

        public TabTitlesFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The order small, medium, large must match the index-to-size switch in initData, or a
            // tab would open the page for a different size.
            return CollectionsKt.arrayListOf(new String[]{StringUtils.getString(R.string.widget_store_small, new Object[0]), StringUtils.getString(R.string.widget_store_medium, new Object[0]), StringUtils.getString(R.string.widget_store_large, new Object[0])});
        }
    }
}
