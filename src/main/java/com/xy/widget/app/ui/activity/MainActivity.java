/*
 * Hosts the main screen: a ViewPager2 filled with three page providers and a TabBarLayout linked
 * to that pager. TabsInitializer builds the tab list lazily, the first time initData reads it. The
 * view binding comes through an ActivityBindingDelegate, with delegatedProperties[0] as its
 * property. initViews installs a tab selection listener and registers MainTabCallback with
 * EventHelper, then initData fills the pager and links the tab bar to it. Back presses finish
 * every other activity and keep this one, and Companion.start launches it from the application
 * context.
 */
package com.xy.widget.app.ui.activity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.action.MainTabCallback;

import app.ui.base.BaseActivity;

import binding.ActivityBindingDelegate;

import kotlin.reflect.KProperty;

import com.xy.widget.app.databinding.ActivityMainBinding;
import com.xy.widget.app.helper.EventHelper;
import com.xy.widget.app.ui.view.tabview.TabBarLayout;
import com.xy.widgetal.app.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;

import kotlin.Lazy;

import tab.TabBuilder;

import app.view.ViewUtilsKt;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class MainActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    /**
     * Property metadata for the binding delegate; getBinding passes index 0.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(MainActivity.class, "binding", "getBinding()Lcom/xy/widget/app/databinding/ActivityMainBinding;", 0)};
    /**
     * Backs getBinding; every caller here checks its result for null before use.
     */
    public final ActivityBindingDelegate bindingDelegate = new ActivityBindingDelegate<>(ActivityMainBinding.class, this);
    /**
     * The page list is built once, on the first getValue; Kotlin's lazy without a mode
     * synchronizes that first call.
     */
    public final Lazy tabs = kotlin.LazyKt.lazy(TabsInitializer.INSTANCE);

    public static final class Companion {
        /** Starts MainActivity by package and class name, optionally sending event 3 first. */
        public final void start(boolean postEvent) {
            if (postEvent) {
                EventHelper.INSTANCE.postEvent(3, null);
            }
            // Launches from the application context, not from a
            // MainActivity instance.
            Context context = Utils.getApp();
            ActivityUtils.startActivity(context.getPackageName(), MainActivity.class.getName());
        }
    }

    /** Builds the list of page providers for the main view pager. */
    public static final class TabsInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final TabsInitializer INSTANCE = new TabsInitializer();

        public TabsInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // This order fixes each page's position in the pager: widget at 0, wallpaper at 1,
            // settings at 2.
            return CollectionsKt.arrayListOf(new kotlin.jvm.functions.Function0[]{WidgetPageFactory.INSTANCE, WallpaperPageFactory.INSTANCE, SettingsPageFactory.INSTANCE});
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void initData() {
        ViewPager2 linkedPager;
        ViewPager2 viewPager;
        ActivityMainBinding pagerBinding = getBinding();
        if (!(pagerBinding == null || (viewPager = pagerBinding.viewPager) == null)) {
            // The first read of tabs triggers TabsInitializer; the cast to ArrayList holds because
            // arrayListOf returns one.
            ViewUtilsKt.setupViewPager(viewPager, this, (ArrayList) this.tabs.getValue(), false);
        }
        ActivityMainBinding linkBinding = getBinding();
        // The tab bar is linked only after the pager has its pages; a missing binding, pager or
        // tab bar skips the link with no error.
        if (!(linkBinding == null || (linkedPager = linkBinding.viewPager) == null)) {
            ActivityMainBinding tabBarBinding = getBinding();
            TabBarLayout tabBarLayout = tabBarBinding != null ? tabBarBinding.tabBarLayout : null;
            if (tabBarLayout != null) {
                tabBarLayout.setViewPager2(linkedPager);
            }
        }
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViews() {
        TabBarLayout tabBarLayout;
        ActivityMainBinding binding = getBinding();
        if (!(binding == null || (tabBarLayout = binding.tabBarLayout) == null)) {
            final class ItemSelectedSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                ItemSelectedSetup() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    TabBuilder tabBuilder = (TabBuilder) o;
                    // Throws NullPointerException if the listener setup is invoked with a null
                    // TabBuilder.
                    Intrinsics.checkNotNullParameter(tabBuilder, "$this$setOnItemSelectedListener");
                    tabBuilder.listener = new TabBarFontUpdater(MainActivity.this);
                    return kotlin.Unit.INSTANCE;
                }
            }
            tabBarLayout.setOnItemSelectedListener(new ItemSelectedSetup());
        }
        // Runs even when the binding or the tab bar is missing.
        EventHelper.INSTANCE.addObserver(this, new MainTabCallback(this));
    }

    // Finishes every other activity and sends the task to the background instead of closing.
    @Override
    public final void onBackPressed() {
        // Other activities are gathered before any is finished, so no activity is finished inside
        // the loop over getActivityList.
        ArrayList<Activity> others = new ArrayList<>();
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (!(activity instanceof MainActivity)) {
                others.add(activity);
            }
        }
        for (Activity activity : others) {
            ActivityUtils.finishActivity(activity, false);
        }
        moveTaskToBack(true);
    }

    public final ActivityMainBinding getBinding() {
        return (ActivityMainBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }
}
