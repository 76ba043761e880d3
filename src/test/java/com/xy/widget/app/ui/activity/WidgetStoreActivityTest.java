/*
 * Robolectric tests of the widget store screen's first tab: the empty state, pinning a saved small
 * widget to the home screen, opening it in the editor, and deleting it through a confirm dialog.
 * setUp prepares the process-wide singletons the app reads (Utils, MMKV with MmkvStorage pointed
 * at its default instance, EventHelper's delegates), then lets the shadow AppWidgetManager accept
 * pin requests before WidgetPinManager.isPinSupported is read. Each test saves its models into
 * WidgetCache before openStore builds the activity. The helpers then reach the item at adapter
 * position 0, and they advance the main looper so that posted work runs before the assertions.
 */
package com.xy.widget.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.xy.widget.app.helper.EventHelper;
import com.xy.widget.app.widget.DefaultSmallWidget;
import com.xy.widget.app.widget.model.base.BaseWidgetModel;
import com.xy.widget.app.widget.model.photo.WidgetPhotoASmall;
import com.xy.widgetal.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;
import java.util.List;

import app.ui.base.BaseDialogFragment;
import app.ui.wallpaper.WidgetStoreFragment;
import app.view.WidgetCache;
import app.widget.photo.MmkvStorage;
import app.widget.photo.WidgetPinManager;
import com.xy.widget.app.widget.config.WidgetSize;

/**
 * Native graphics mode gives bitmaps real pixels, which the sameAs comparison in
 * savedWidgetInstallsToTheHomeScreen relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetStoreActivityTest {
    private Application app;
    /**
     * The shadow AppWidgetManager acts as the home screen: it answers pin requests and keeps the
     * views of placed widgets for getViewFor.
     */
    private ShadowAppWidgetManager launcher;
    private WidgetStoreActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        MMKV.initialize(app);
        // MMKV.initialize has to run first, because defaultMMKV throws IllegalStateException until
        // a context is remembered.
        MmkvStorage.mmkv = MMKV.defaultMMKV();
        // INSTANCE outlives a single test, so its delegate map is emptied to keep entries from
        // earlier tests out of this one.
        EventHelper.INSTANCE.getDelegateMap().clear();
        launcher = shadowOf(AppWidgetManager.getInstance(app));
        // Pin support is switched on before isPinSupported is read below, so that read happens
        // while the launcher accepts pin requests.
        launcher.setRequestPinAppWidgetSupported(true);
        WidgetPinManager.isPinSupported.getValue();
    }

    /**
     * Moves the main looper's clock forward by millis and runs the tasks that fall due in that
     * time, so posted and delayed work happens at a known point.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Stores a new WidgetPhotoASmall in WidgetCache; the tests read it back from the SMALL list,
     * so it appears on the first tab.
     */
    private static BaseWidgetModel saveSmallWidget() {
        BaseWidgetModel model = new WidgetPhotoASmall();
        WidgetCache.saveWidgetModel(model, true);
        return model;
    }

    /** Opens the store on its first tab (small widgets). */
    private WidgetStoreFragment openStore() {
        // setup() takes the activity through create, start and resume; the 100 ms idle lets the
        // pager add its first fragment.
        activity = Robolectric.buildActivity(WidgetStoreActivity.class).setup().get();
        idleFor(100);
        // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, so "f0" is
        // the page at position 0.
        WidgetStoreFragment fragment = (WidgetStoreFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        assertNotNull(fragment);
        return fragment;
    }

    private static View firstItem(WidgetStoreFragment fragment) {
        // The holder is null when position 0 has no laid-out item, so an empty or unrendered list
        // fails here.
        RecyclerView.ViewHolder holder = fragment.getBinding().recyclerView.findViewHolderForAdapterPosition(0);
        assertNotNull(holder);
        return holder.itemView;
    }

    /**
     * The delete icon must bring up a dialog tagged BaseDialogFragment within 100 ms; it is
     * returned so the test can press its buttons.
     */
    private BaseDialogFragment tapDeleteOnFirstItem(WidgetStoreFragment fragment) {
        firstItem(fragment).findViewById(R.id.widgetStore_ivDelete).performClick();
        idleFor(100);
        BaseDialogFragment dialog = (BaseDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BaseDialogFragment");
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void emptyStateShowsWithNoSavedWidget() {
        WidgetStoreFragment fragment = openStore();
        assertTrue(fragment.getAdapter().getData().isEmpty());
        assertEquals(View.VISIBLE, fragment.getBinding().emptyGroup.getVisibility());
        fragment.getBinding().emptyAddButton.performClick();
        // getNextStartedActivity removes and returns the oldest intent started in the app, here
        // the one from the empty-state button.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void savedWidgetInstallsToTheHomeScreen() {
        saveSmallWidget();
        WidgetStoreFragment fragment = openStore();
        firstItem(fragment).findViewById(R.id.widgetStore_tvInstall).performClick();
        // The flag is already set when the click returns, before the looper has run any of the pin
        // work.
        assertTrue(fragment.installing.get());
        // The launcher places the widget and calls the pin request back with its new id.
        idleFor(600);

        // Exactly one id must exist for the DefaultSmallWidget provider, so each pin adds just one
        // widget.
        int[] placed = AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, DefaultSmallWidget.class));
        assertEquals(1, placed.length);
        int appWidgetId = placed[0];
        BaseWidgetModel saved = WidgetCache.getWidgetModels(WidgetSize.SMALL).get(0);
        // The model is read back from the cache to prove that the new widget id was saved with it.
        assertEquals(List.of(appWidgetId), saved.getAppWidgetIdList());
        ImageView background = launcher.getViewFor(appWidgetId).findViewById(R.id.containerSmall_ivBg);
        // The placed widget's background must match, pixel for pixel, what renderCropBitmap draws
        // for the saved model.
        assertTrue(((BitmapDrawable) background.getDrawable()).getBitmap().sameAs(WidgetPinManager.renderCropBitmap(saved)));
        // Once the pin callback has run, installing is cleared again, so a later tap can start
        // another install.
        assertFalse(fragment.installing.get());
    }

    @Test
    public void savedWidgetOpensInTheEditor() {
        BaseWidgetModel model = saveSmallWidget();
        WidgetStoreFragment fragment = openStore();
        firstItem(fragment).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WidgetEditActivity.class.getName(), next.getComponent().getClassName());
        // The model passed under PARAM_INFO is matched to the saved one by its added time.
        assertEquals(model.getAddedTime(), ((BaseWidgetModel) next.getSerializableExtra("PARAM_INFO")).getAddedTime());
    }

    @Test
    public void confirmingTheTipsDialogDeletesTheWidget() {
        saveSmallWidget();
        WidgetStoreFragment fragment = openStore();
        BaseDialogFragment dialog = tapDeleteOnFirstItem(fragment);
        // Nothing is deleted before the user confirms.
        assertEquals(1, WidgetCache.getWidgetModels(WidgetSize.SMALL).size());
        dialog.requireView().findViewById(R.id.tips_btnEnsure).performClick();
        idleFor(100);
        // Confirming must clear the cache, the adapter's list and show the empty group, so storage
        // and screen stay in step.
        assertTrue(WidgetCache.getWidgetModels(WidgetSize.SMALL).isEmpty());
        assertTrue(fragment.getAdapter().getData().isEmpty());
        assertEquals(View.VISIBLE, fragment.getBinding().emptyGroup.getVisibility());
    }

    @Test
    public void cancellingTheTipsDialogKeepsTheWidget() {
        saveSmallWidget();
        WidgetStoreFragment fragment = openStore();
        // Cancelling must leave both the cache and the adapter's list at one item.
        tapDeleteOnFirstItem(fragment).requireView().findViewById(R.id.tips_btnCancel).performClick();
        idleFor(100);
        assertEquals(1, WidgetCache.getWidgetModels(WidgetSize.SMALL).size());
        assertEquals(1, fragment.getAdapter().getData().size());
    }
}
