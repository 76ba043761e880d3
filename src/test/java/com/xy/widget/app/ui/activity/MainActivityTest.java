/*
 * Robolectric tests of MainActivity's three tabs: a TabBarLayout over a ViewPager2 with three
 * pages, where selecting a tab bolds only its title and moves the pager, EventHelper event 3
 * returns to the first tab, and back has its own handling. setUp builds and resumes a fresh
 * activity and idles the main looper so posted setup work has run before any assertion. tearDown
 * takes the activity through pause, stop and destroy so its lifecycle has ended before the next
 * test builds another. assertOnlyBold checks the tab titles and the pager position together.
 */
package com.xy.widget.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;

import app.widget.photo.MmkvStorage;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.xy.widget.app.helper.EventHelper;
import com.xy.widget.app.ui.view.tabview.TabBarLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private TabBarLayout tabBar;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        activity = controller.get();
        tabBar = activity.getBinding().tabBarLayout;
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * Passes only if every title except the one at index lacks the BOLD style bit (a null typeface
     * counts as not bold) and the pager shows page index, so tab and page stay in step.
     */
    private void assertOnlyBold(int index) {
        for (int i = 0; i < tabBar.tabItems.size(); i++) {
            Typeface typeface = tabBar.tabItems.get(i).tvTitle.getTypeface();
            // The "tab i" message names the tab whose weight is wrong when the assertion fails.
            assertEquals("tab " + i, i == index, typeface != null && (typeface.getStyle() & Typeface.BOLD) != 0);
        }
        assertEquals(index, activity.getBinding().viewPager.getCurrentItem());
    }

    @Test
    public void showsThreePagesUnderThreeTabsFirstBold() {
        assertEquals(3, tabBar.tabItems.size());
        assertEquals(3, activity.getBinding().viewPager.getAdapter().getItemCount());
        assertEquals(activity.getString(com.xy.widgetal.app.R.string.main_tab_settings), tabBar.tabItems.get(2).tvTitle.getText().toString());
        assertOnlyBold(0);
    }

    @Test
    public void selectingATabMakesOnlyItsTitleBold() {
        // Selects through a click on the tab view itself; the next step selects through selectTab,
        // so both paths are covered.
        tabBar.tabItems.get(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertOnlyBold(2);
        tabBar.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertOnlyBold(1);
    }

    @Test
    public void eventThreeReturnsToTheFirstTab() {
        tabBar.selectTab(2);
        // Event 3 is delivered once the looper is idled; tab 2 was selected first, so the check
        // proves the event moved the selection.
        EventHelper.INSTANCE.postEvent(3, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertOnlyBold(0);
    }

    @Test
    public void backFinishesOtherScreensAndMovesTaskBack() {
        // Another screen above: the privacy gate of a fresh install, which stays open.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // MmkvStorage must point at an initialised MMKV before WelcomeActivity reads consent; with
        // empty storage it shows the privacy gate.
        MmkvStorage.mmkv = MMKV.defaultMMKV();
        WelcomeActivity other = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Back finishes the other screen but keeps MainActivity alive and moves the whole task
        // behind other apps.
        activity.onBackPressed();
        assertTrue(other.isFinishing());
        assertFalse(activity.isFinishing());
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }
}
