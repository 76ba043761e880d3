/*
 * Tests pinning, restoring and deleting home-screen widgets through WidgetPinManager, WidgetCache
 * and DefaultSmallWidget, with Robolectric's ShadowAppWidgetManager acting as the launcher. setUp
 * resets the shared statics (utilcode's Application, the MMKV store and EventHelper's delegates),
 * enables pin requests, and only then reads WidgetPinManager.isPinSupported. The pin tests collect
 * the ids passed to the callback, where -1 means the pin failed. The other tests create a widget
 * through the shadow, save a model that holds its id, and then inspect either the bitmap shown in
 * the widget's background ImageView or the saved models.
 */
package app.widget.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.xy.widget.app.MyApp;
import com.xy.widget.app.helper.EventHelper;
import com.xy.widget.app.widget.DefaultSmallWidget;
import com.xy.widget.app.widget.entity.WidgetCacheEntity;
import com.xy.widget.app.widget.model.base.BaseWidgetModel;
import com.xy.widget.app.widget.model.photo.WidgetPhotoASmall;
import com.xy.widgetal.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.view.WidgetCache;
import com.xy.widget.app.widget.config.WidgetSize;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetPinManagerTest {
    private Application app;
    /**
     * Shadow of the app's AppWidgetManager; it creates widgets, returns their views and providers,
     * and switches pin support on or off.
     */
    private ShadowAppWidgetManager launcher;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // This test's application (Utils keeps the previous test's), a fresh store and no
        // observers left over from an earlier test.
        Utils.init(app);
        MMKV.initialize(app);
        MmkvStorage.mmkv = MMKV.defaultMMKV();
        EventHelper.INSTANCE.getDelegateMap().clear();
        launcher = shadowOf(AppWidgetManager.getInstance(app));
        launcher.setRequestPinAppWidgetSupported(true);
        // Read after pin support is switched on, so this value is taken with the launcher
        // accepting pins.
        WidgetPinManager.isPinSupported.getValue();
    }

    private static void idleFor(long millis) {
        // Advances the main looper's clock by the given time, so delayed posts run without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Returns the first saved small model whose id list contains appWidgetId, or null if there is
     * none.
     */
    private static BaseWidgetModel savedModelWith(int appWidgetId) {
        for (BaseWidgetModel model : WidgetCache.getWidgetModels(WidgetSize.SMALL)) {
            if (model.getAppWidgetIdList().contains(appWidgetId)) {
                return model;
            }
        }
        return null;
    }

    /**
     * Null when the background shows no bitmap drawable.
     */
    private Bitmap shownBitmap(int appWidgetId) {
        ImageView background = launcher.getViewFor(appWidgetId).findViewById(R.id.containerSmall_ivBg);
        return background.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) background.getDrawable()).getBitmap() : null;
    }

    @Test
    public void refusedPinReportsFailureAtOnce() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Switched off after setUp has already read isPinSupported with it on.
        launcher.setRequestPinAppWidgetSupported(false);
        List<Integer> results = new ArrayList<>();
        WidgetPinManager.requestPinWidget(controller.get(), WidgetSize.SMALL, id -> {
            results.add((Integer) id);
            return Unit.INSTANCE;
        });
        // The callback must already have run once with -1 by the time requestPinWidget returns,
        // with no idling.
        assertEquals(List.of(-1), results);
    }

    @Test
    public void silentPinReportsFailureAfterTheLauncherReturns() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Nobody receives the launcher's callback, as when the user dismisses its confirmation.
        shadowOf(app).clearRegisteredReceivers();
        List<Integer> results = new ArrayList<>();
        WidgetPinManager.requestPinWidget(controller.get(), WidgetSize.SMALL, id -> {
            results.add((Integer) id);
            return Unit.INSTANCE;
        });
        // Idles 100 ms so the request is in flight before the pause.
        idleFor(100);
        // The launcher's confirmation covers the screen, then goes away without a callback.
        controller.pause();
        controller.resume();
        // The extra 100 ms past FALLBACK_DELAY_MS lets the delayed failure report run.
        idleFor(PinPausedBlock.FALLBACK_DELAY_MS + 100);
        assertEquals(List.of(-1), results);
    }

    @Test
    public void restartRedrawsPlacedWidgets() {
        // Placing the widget records it; the model is saved later without redrawing.
        int appWidgetId = launcher.createWidget(DefaultSmallWidget.class, R.layout.widget_container_small);
        // Creating the widget alone must record its id and size in the cache.
        assertTrue(WidgetCache.getCacheEntities().contains(new WidgetCacheEntity(appWidgetId, WidgetSize.SMALL)));
        BaseWidgetModel model = new WidgetPhotoASmall();
        model.getAppWidgetIdList().add(appWidgetId);
        WidgetCache.saveWidgetModel(model, true);
        Bitmap template = WidgetPinManager.renderCropBitmap(model);
        // Before the restart the widget must not show the template, because saving the model did
        // not redraw it.
        assertFalse(template.sameAs(shownBitmap(appWidgetId)));

        ((MyApp) app).onCreate();

        // Running onCreate again on the same application acts as the restart; afterwards the
        // widget must show the template pixel for pixel.
        assertTrue(template.sameAs(shownBitmap(appWidgetId)));
    }

    @Test
    public void deletingAWidgetForgetsIt() {
        int appWidgetId = launcher.createWidget(DefaultSmallWidget.class, R.layout.widget_container_small);
        BaseWidgetModel model = new WidgetPhotoASmall();
        model.getAppWidgetIdList().add(appWidgetId);
        WidgetCache.saveWidgetModel(model, true);

        // Delivers the delete broadcast straight to this widget's provider instance.
        launcher.getAppWidgetProviderFor(appWidgetId).onReceive(app,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));

        assertEquals(null, savedModelWith(appWidgetId));
        // The model stays saved, since one small model remains, but it no longer lists the deleted
        // id, and the cache entry is gone.
        assertEquals(1, WidgetCache.getWidgetModels(WidgetSize.SMALL).size());
        assertFalse(WidgetCache.getCacheEntities().contains(new WidgetCacheEntity(appWidgetId, WidgetSize.SMALL)));
    }
}
