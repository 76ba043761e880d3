/*
 * Robolectric tests of WidgetEditActivity. A photo picked through the system picker is cropped to
 * the template's ratio and stored under the app's files dir. Saving with pinning allowed places
 * the widget and stores the model with its widget id, while saving with pinning refused stores the
 * model only. Leaving the editor deletes picked files that were not saved. setUp prepares MMKV,
 * empties EventHelper's delegates, lets the shadow launcher accept pin requests and grants
 * READ_MEDIA_IMAGES. openEditor and pickPhoto bring each test to an editor that has a photo.
 */
package com.xy.widget.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

import app.view.WidgetCache;
import app.widget.photo.MmkvStorage;
import app.widget.photo.WidgetPinManager;
import com.xy.widget.app.widget.config.WidgetSize;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetEditActivityTest {
    private Application app;
    private ShadowAppWidgetManager launcher;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        MMKV.initialize(app);
        MmkvStorage.mmkv = MMKV.defaultMMKV();
        EventHelper.INSTANCE.getDelegateMap().clear();
        launcher = shadowOf(AppWidgetManager.getInstance(app));
        // Pin requests are allowed by default; the refusal test turns this off after opening the
        // editor.
        launcher.setRequestPinAppWidgetSupported(true);
        // isPinSupported is read here, after pin support has been switched on.
        WidgetPinManager.isPinSupported.getValue();
        // Granted up front so that selecting a photo goes straight to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Kept so a test can take the same editor through pause, stop and destroy.
     */
    private ActivityController<WidgetEditActivity> controller;

    private WidgetEditActivity openEditor(BaseWidgetModel model) {
        Intent intent = new Intent(app, WidgetEditActivity.class).putExtra("PARAM_INFO", model);
        controller = Robolectric.buildActivity(WidgetEditActivity.class, intent).setup();
        return controller.get();
    }

    /** Taps "select photo" and answers the system picker with a 300x200 image. */
    private void pickPhoto(WidgetEditActivity activity) throws IOException {
        File image = new File(app.getCacheDir(), "picked.png");
        // A 300x200 red PNG; its aspect ratio differs from the template's, so the crop can be
        // checked by size.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.selectPhone_viewSelect).performClick();
        // The picker is started for a result and is captured here rather than opened.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(request);
        // Answers the picker with RESULT_OK and the file's Uri as data, as a picker returning one
        // image would.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Gives the editor 100 ms of main-looper time to crop and store the picked image.
        idleFor(100);
    }

    @Test
    public void pickedPhotoIsCroppedToTheTemplateRatio() throws IOException {
        WidgetEditActivity activity = openEditor(new WidgetPhotoASmall());
        pickPhoto(activity);
        String path = activity.getWidgetModel().getWidgetPhotoConfig().getPhotoFilePath1();
        assertNotNull(path);
        // The crop is written under the files dir, not next to the picked file in the cache dir.
        assertTrue(path.startsWith(app.getFilesDir().getAbsolutePath()));
        // The editor also records the path in its list of picked photos.
        assertTrue(activity.getPhotoPaths().contains(path));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the image size is read into bounds, and no bitmap is
        // built.
        BitmapFactory.decodeFile(path, bounds);
        // Style A small crops 155:155, so the 300x200 image keeps its centre 200x200.
        assertEquals(200, bounds.outWidth);
        assertEquals(200, bounds.outHeight);
    }

    @Test
    public void savingAndGrantingThePinPlacesTheWidget() throws IOException {
        WidgetEditActivity activity = openEditor(new WidgetPhotoASmall());
        pickPhoto(activity);
        // Robolectric's launcher grants the pin at once: it binds the next id and sends the
        // callback PendingIntent to WidgetReceiver.
        activity.findViewById(R.id.widgetEdit_btnSave).performClick();
        // 600 ms covers the pin request, the launcher's callback and the widget update.
        idleFor(600);
        int[] placed = AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, DefaultSmallWidget.class));
        // Exactly one DefaultSmallWidget id is bound, so the pin placed one widget.
        assertEquals(1, placed.length);
        int appWidgetId = placed[0];

        List<BaseWidgetModel> saved = WidgetCache.getWidgetModels(WidgetSize.SMALL);
        assertEquals(1, saved.size());
        BaseWidgetModel model = saved.get(0);
        // The saved model holds exactly the new id, with a positive added time and the editor's
        // cropped photo path.
        assertEquals(List.of(appWidgetId), model.getAppWidgetIdList());
        assertTrue(model.getAddedTime() > 0);
        assertEquals(activity.getWidgetModel().getWidgetPhotoConfig().getPhotoFilePath1(), model.getWidgetPhotoConfig().getPhotoFilePath1());
        ImageView background = launcher.getViewFor(appWidgetId).findViewById(R.id.containerSmall_ivBg);
        Bitmap shown = ((BitmapDrawable) background.getDrawable()).getBitmap();
        // The launcher's view must show the same pixels that renderCropBitmap draws for the saved
        // model.
        assertTrue(shown.sameAs(WidgetPinManager.renderCropBitmap(model)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedPinKeepsTheWidgetInMyWidgetsOnly() {
        WidgetEditActivity activity = openEditor(new WidgetPhotoASmall());
        // Turning pin support off after the editor is open makes the save path take the refused
        // branch.
        launcher.setRequestPinAppWidgetSupported(false);
        activity.findViewById(R.id.widgetEdit_btnSave).performClick();
        idleFor(100);

        List<BaseWidgetModel> saved = WidgetCache.getWidgetModels(WidgetSize.SMALL);
        assertEquals(1, saved.size());
        // The model is still saved, but with no widget ids, and the launcher has no widget bound.
        assertTrue(saved.get(0).getAppWidgetIdList().isEmpty());
        assertEquals(0, AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, DefaultSmallWidget.class)).length);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingTheEditorDeletesUnsavedPicks() throws IOException, InterruptedException {
        WidgetEditActivity activity = openEditor(new WidgetPhotoASmall());
        pickPhoto(activity);
        File picked = new File(activity.getWidgetModel().getWidgetPhotoConfig().getPhotoFilePath1());
        assertTrue(picked.exists());
        // Ends the editor's lifecycle without saving, which should remove the crop it made.
        controller.pause().stop().destroy();
        // Deletion may finish after destroy returns, so the test polls up to 50 times 20 ms, one
        // second in all.
        for (int i = 0; i < 50 && picked.exists(); i++) {
            Thread.sleep(20);
        }
        // Asserting null on the file, not false on exists(), puts the leftover path in the failure
        // message.
        assertNull(picked.exists() ? picked : null);
    }
}
