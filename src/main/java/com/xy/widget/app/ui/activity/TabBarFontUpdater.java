package com.xy.widget.app.ui.activity;

import androidx.appcompat.widget.AppCompatTextView;

import com.xy.widget.app.databinding.ActivityMainBinding;
import com.xy.widget.app.ui.view.tabview.TabBarItem;
import com.xy.widget.app.ui.view.tabview.TabBarLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

/**
 * Restyles two tab titles on the main screen. The tab at index becomes bold, and the tab at
 * newPosition becomes regular.
 */
public final class TabBarFontUpdater extends Lambda implements Function2 {
        public final MainActivity mainActivity;

        @Override
        public Object invoke(Object index, Object newPosition) {
            this.invoke(((Number)index).intValue(), ((Number)newPosition).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Each half runs only when the binding, tab bar, item at that position and its title view
         * all exist; otherwise it is skipped silently. If index equals newPosition, the regular
         * style is applied last and wins.
         */
        public final void invoke(int index, int newPosition) {
            MainActivity.Companion companion = MainActivity.Companion;
            AppCompatTextView title1;
            ActivityMainBinding binding1 = mainActivity.getBinding();
            if (binding1 != null) {
                TabBarLayout tabBarLayout = binding1.tabBarLayout;
                if (tabBarLayout != null) {
                    TabBarItem item1 = CollectionsKt.getOrNull(tabBarLayout.tabItems, index);
                    if (item1 != null) {
                        title1 = item1.tvTitle;
                        if (title1 != null) {
                            BoldTitleSetter.INSTANCE.invoke((Object)title1);
                        }
                    }
                }
            }

            ActivityMainBinding binding2 = mainActivity.getBinding();
            if (binding2 != null) {
                TabBarLayout tabBarLayout = binding2.tabBarLayout;
                if (tabBarLayout != null) {
                    TabBarItem item = CollectionsKt.getOrNull(tabBarLayout.tabItems, newPosition);
                    if (item != null) {
                        AppCompatTextView title = item.tvTitle;
                        if (title != null) {
                            NormalTitleSetter.INSTANCE.invoke(title);
                        }
                    }
                }
            }

        }

        public TabBarFontUpdater(MainActivity mainActivity) {
            super(2);
            this.mainActivity = mainActivity;
        }
    }
