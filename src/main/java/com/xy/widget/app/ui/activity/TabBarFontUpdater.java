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
 * Restyles two tab titles on the main screen. The tab at selectedIndex becomes bold, and the tab at
 * previousIndex becomes regular.
 */
public final class TabBarFontUpdater extends Lambda implements Function2 {
        public final MainActivity mainActivity;

        @Override
        public Object invoke(Object selectedIndex, Object previousIndex) {
            this.invoke(((Number)selectedIndex).intValue(), ((Number)previousIndex).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Each half runs only when the binding, tab bar, item at that position and its title view
         * all exist; otherwise it is skipped silently. If selectedIndex equals previousIndex, the regular
         * style is applied last and wins.
         */
        public final void invoke(int selectedIndex, int previousIndex) {
            AppCompatTextView selectedTitle;
            ActivityMainBinding selectedBinding = mainActivity.getBinding();
            if (selectedBinding != null) {
                TabBarLayout tabBarLayout = selectedBinding.tabBarLayout;
                if (tabBarLayout != null) {
                    TabBarItem selectedItem = CollectionsKt.getOrNull(tabBarLayout.tabItems, selectedIndex);
                    if (selectedItem != null) {
                        selectedTitle = selectedItem.tvTitle;
                        if (selectedTitle != null) {
                            BoldTitleSetter.INSTANCE.invoke(selectedTitle);
                        }
                    }
                }
            }

            ActivityMainBinding previousBinding = mainActivity.getBinding();
            if (previousBinding != null) {
                TabBarLayout tabBarLayout = previousBinding.tabBarLayout;
                if (tabBarLayout != null) {
                    TabBarItem previousItem = CollectionsKt.getOrNull(tabBarLayout.tabItems, previousIndex);
                    if (previousItem != null) {
                        AppCompatTextView previousTitle = previousItem.tvTitle;
                        if (previousTitle != null) {
                            NormalTitleSetter.INSTANCE.invoke(previousTitle);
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
