/*
 * Builds the tab items from resources at construction and keeps selectedIndex as the one record of
 * the chosen tab. Taps, pager page changes and direct calls all go through selectTab(int,
 * boolean), which updates the pager, the items' selected flags and the listener. setViewPager2 and
 * setOnItemSelectedListener may be called in either order, since each one syncs with the current
 * selection at once.
 */
package com.xy.widget.app.ui.view.tabview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.xy.widgetal.app.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import tab.TabBuilder;

/**
 * The main screen's bottom tab bar: one TabBarItem per entry of the tab_bar_titles and
 * tab_bar_icons arrays, linked to a ViewPager2. Selecting an item (by tap, by selectTab or by
 * swiping the pager) marks it selected and tells the listener the new and the previous index.
 */
public class TabBarLayout extends LinearLayout {
    public final List<TabBarItem> tabItems = new ArrayList<>();
    private ViewPager2 viewPager;
    private Function2<Integer, Integer, Unit> itemSelectedListener;
    private int selectedIndex = -1;

    public TabBarLayout(Context context) {
        this(context, null);
    }

    public TabBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The first matching state set wins, so state_selected must come before the empty default
        // set; swapped, the titles would always show the default colour.
        ColorStateList titleColors = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[0]},
                new int[]{ContextCompat.getColor(context, R.color.color_007aff), ContextCompat.getColor(context, R.color.color_8e8e93)});
        String[] titles = getResources().getStringArray(R.array.tab_bar_titles);
        TypedArray icons = getResources().obtainTypedArray(R.array.tab_bar_icons);
        for (int i = 0; i < titles.length; i++) {
            TabBarItem item = new TabBarItem(context, titles[i], icons.getDrawable(i), titleColors);
            final int index = i;
            item.setOnClickListener(v -> selectTab(index));
            // Width 0 with weight 1 shares the bar equally, so with three titles each item gets a
            // third of the width.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabItems.add(item);
        }
        // The TypedArray must be recycled once its drawables are read.
        icons.recycle();
        // No pager or listener exists yet, so this only marks item 0 and moves selectedIndex from
        // -1 to 0. With no titles, index 0 is out of range and selectedIndex stays -1.
        selectTab(0);
    }

    /** Links the pager: a tap selects its page, and a page selected in the pager selects the tab. */
    public void setViewPager2(ViewPager2 pager) {
        this.viewPager = pager;
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Adopts the pager's page: a pager already on page 2 selects tab 2.
        selectTab(pager.getCurrentItem());
    }

    /** Sets the listener through a TabBuilder and tells it the current selection at once. */
    public void setOnItemSelectedListener(Function1<? super TabBuilder, Unit> block) {
        TabBuilder builder = new TabBuilder();
        block.invoke(builder);
        // The old listener is replaced, not added to.
        this.itemSelectedListener = builder.listener;
        if (itemSelectedListener != null && selectedIndex >= 0) {
            // A previous index of -1 means there was no earlier selection, for example (0, -1)
            // right after construction.
            itemSelectedListener.invoke(selectedIndex, -1);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void selectTab(int index) {
        selectTab(index, false);
    }

    /** Selects the item at index (ignored when out of range) and moves the pager to its page. */
    public void selectTab(int index, boolean smoothScroll) {
        if (index < 0 || index >= tabItems.size()) {
            return;
        }
        // This runs before the equality check, so a pager showing another page is moved even when
        // the tab is already selected.
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, smoothScroll);
        }
        // Whichever of a tap and the pager's onPageSelected callback reaches this point second
        // finds the index already selected and returns, so the listener hears each change once.
        if (index == selectedIndex) {
            return;
        }
        int previous = selectedIndex;
        selectedIndex = index;
        for (int i = 0; i < tabItems.size(); i++) {
            tabItems.get(i).setSelected(i == index);
        }
        if (itemSelectedListener != null) {
            itemSelectedListener.invoke(index, previous);
        }
    }
}
