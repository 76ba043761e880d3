/*
 * Robolectric tests of what BridgeActivity does when a placed home-screen widget is tapped, and of
 * WidgetStore2Activity, the choose list it can lead to. setUp rebuilds shared state for each test:
 * utilcode and MMKV are initialised on the test Application, MmkvStorage is pointed at the default
 * MMKV, EventHelper's delegate map is emptied, and the shadow AppWidgetManager is kept as
 * launcher. tapPlacedWidget runs the bridge with a model and returns the Intent it started. Each
 * test then checks which screen that Intent names, and the unsaved-widget test goes on to drive
 * the choose list it opens.
 */
package com.xy.widget.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.xy.widget.app.helper.EventHelper;
import com.xy.widget.app.widget.DefaultSmallWidget;
import com.xy.widget.app.widget.model.base.BaseWidgetModel;
import com.xy.widget.app.widget.model.default2.DefaultWidgetSmall;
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

import app.view.WidgetCache;
import app.widget.photo.MmkvStorage;
import app.widget.photo.WidgetPinManager;
import com.xy.widget.app.widget.config.WidgetSize;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BridgeActivityTest {
    private Application app;
    /**
     * Shadow of the app's AppWidgetManager: tests bind widget ids through it and read back the
     * views shown for them.
     */
    private ShadowAppWidgetManager launcher;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        MMKV.initialize(app);
        MmkvStorage.mmkv = MMKV.defaultMMKV();
        // Emptied so that delegates registered by activities in earlier tests are not called
        // during this one.
        EventHelper.INSTANCE.getDelegateMap().clear();
        launcher = shadowOf(AppWidgetManager.getInstance(app));
    }

    /** Taps a placed widget showing model: the bridge routes it, then must be finishing. */
    private Intent tapPlacedWidget(BaseWidgetModel model) {
        Intent tap = new Intent(app, BridgeActivity.class).putExtra("PARAM_WIDGET_INFO", model);
        // setup() takes the bridge through create, start and resume, so any routing it does on
        // launch has already run.
        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, tap).setup().get();
        // The bridge only forwards the tap and closes, so it must be finishing once setup returns.
        assertTrue(bridge.isFinishing());
        // getNextStartedActivity removes the oldest started Intent from the queue; null here would
        // mean the bridge started nothing.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @Test
    public void savedWidgetOpensTheEditor() {
        BaseWidgetModel model = new WidgetPhotoASmall();
        // Saved first, so the model the bridge receives matches one already in WidgetCache; that
        // is the case expected to route to the editor.
        WidgetCache.saveWidgetModel(model, true);
        Intent next = tapPlacedWidget(model);
        assertEquals(WidgetEditActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("PARAM_FROM_BRIDGE", false));
        // The model is matched by its added time rather than by object identity.
        assertEquals(model.getAddedTime(), ((BaseWidgetModel) next.getSerializableExtra("PARAM_INFO")).getAddedTime());
    }

    @Test
    public void unsavedPlacedWidgetGetsTheSavedWidgetChosenForIt() {
        // Binds a real id for DefaultSmallWidget in the shadow launcher, with the small container
        // layout as its view, so the tap comes from a widget that exists on the home screen.
        int appWidgetId = launcher.createWidget(DefaultSmallWidget.class, R.layout.widget_container_small);
        BaseWidgetModel placed = new DefaultWidgetSmall();
        // The placed model carries that id but is never saved; that is the case expected to route
        // to the choose list.
        placed.getAppWidgetIdList().add(appWidgetId);
        // One saved small photo widget, so the choose list has exactly one row, at position 0.
        WidgetCache.saveWidgetModel(new WidgetPhotoASmall(), true);

        Intent next = tapPlacedWidget(placed);
        assertEquals(WidgetStore2Activity.class.getName(), next.getComponent().getClassName());

        WidgetStore2Activity store = Robolectric.buildActivity(WidgetStore2Activity.class, next).setup().get();
        // Runs the store's posted work for 100 ms; until the list is laid out,
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder first = store.getBinding().recyclerView.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        first.itemView.performClick();

        // Clicking the row hands the tapped widget's id to the saved model, so its id list becomes
        // exactly that one id.
        BaseWidgetModel chosen = WidgetCache.getWidgetModels(WidgetSize.SMALL).get(0);
        assertEquals(List.of(appWidgetId), chosen.getAppWidgetIdList());
        ImageView background = launcher.getViewFor(appWidgetId).findViewById(R.id.containerSmall_ivBg);
        // sameAs compares size and pixels, so the launcher's view must show the same crop that
        // renderCropBitmap draws for the chosen model.
        assertTrue(((BitmapDrawable) background.getDrawable()).getBitmap().sameAs(WidgetPinManager.renderCropBitmap(chosen)));
        assertTrue(store.isFinishing());
    }

    @Test
    public void backFromTheChooseListBringsTheRunningMainScreenForward() throws Exception {
        // Built with no Intent, the store has no tapped widget to fill.
        WidgetStore2Activity store = Robolectric.buildActivity(WidgetStore2Activity.class).setup().get();
        store.onBackPressed();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityInfo main = app.getPackageManager().getActivityInfo(next.getComponent(), 0);
        // singleTask means starting MainActivity brings a running instance forward instead of
        // stacking a new one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.launchMode);
    }
}
