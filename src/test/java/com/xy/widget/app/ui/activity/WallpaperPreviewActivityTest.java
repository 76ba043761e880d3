/*
 * Robolectric tests of WallpaperPreviewActivity: paging through a list of WallpaperBean, showing a
 * thumbnail and then the full image, saving the image to MediaStore, and setting it as the home or
 * lock wallpaper through a dialog. Images come from a local HTTP server started once for the
 * class, and setUp builds three beans with the same URLs before each test. Image loads and saves
 * finish off the main thread, so tests poll with waitFor and read results from toasts,
 * ShadowContentResolver inserts and ShadowWallpaperManager's slots. open and setWallpaperThrough
 * start every test from a launched activity.
 */
package com.xy.widget.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.base.BaseDialogFragment;
import app.ui.wallpaper.WallpaperPreviewFragment;

import com.blankj.utilcode.util.Utils;
import com.xy.widget.app.data.entity.WallpaperBean;
import com.xy.widgetal.app.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.util.ReflectionHelpers;

import server.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPreviewActivityTest {
    // Served by the stand-in server (stubs/server) at img.example, which stubs/hosts points at 127.0.0.1.
    private static final String THUMB_URL = "http://img.example:8080/images/red_thumb.png";
    private static final String IMAGE_URL = "http://img.example:8080/images/red.png";
    /**
     * Not served, so a load from this URL fails; the save-failure test relies on that.
     */
    private static final String MISSING_URL = "http://img.example:8080/images/missing.png";

    private Application app;
    private ArrayList<WallpaperBean> wallpapers;

    @BeforeClass
    public static void startServer() throws IOException {
        WallpaperServer.start();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        wallpapers = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            // Three beans with ids 1 to 3 and the same thumbnail and full-image URLs, so pages
            // differ only by position.
            wallpapers.add(new WallpaperBean(i, THUMB_URL, IMAGE_URL, 0));
        }
    }

    /**
     * Hands the list and the start position to the activity as PARAM_LIST and PARAM_POSITION, then
     * idles the looper so the pager and its first page fragments exist.
     */
    private WallpaperPreviewActivity open(int position) {
        Intent intent = new Intent(app, WallpaperPreviewActivity.class)
                .putParcelableArrayListExtra("PARAM_LIST", wallpapers)
                .putExtra("PARAM_POSITION", position);
        WallpaperPreviewActivity activity = Robolectric.buildActivity(WallpaperPreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper until the condition holds; image loads and saves run on other threads. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A 15-second deadline. Each round idles the main looper to run results that other threads
        // have posted, then sleeps 20 ms so those threads can progress; once the deadline passes
        // the assertion fails with "timed out".
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** utilcode's toasts carry their text in the custom view's message TextView. */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // No toast at all gives null, which is what the cancel test expects.
        if (toast == null) {
            return null;
        }
        // A toast made with setText has its text here; an empty or null value means the text is in
        // the custom view instead.
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private void waitForToast(int stringId) throws InterruptedException {
        String expected = app.getString(stringId);
        // The expected text is resolved from the string resource, so the check holds in any
        // locale.
        waitFor(() -> expected.equals(latestToast()));
    }

    /** Clicks set wallpaper and waits for the dialog, then clicks one of its rows. */
    private void setWallpaperThrough(int rowId) throws InterruptedException {
        // Always opens at the first wallpaper, so the bitmap set comes from the first bean.
        WallpaperPreviewActivity activity = open(0);
        activity.getBinding().viewApply.performClick();
        // The dialog may appear only after asynchronous work, so the test polls for its fragment
        // tag instead of checking once.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("BaseDialogFragment") != null);
        // Another idle so the dialog's view is created before requireView reads it.
        shadowOf(Looper.getMainLooper()).idle();
        BaseDialogFragment dialog = (BaseDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BaseDialogFragment");
        dialog.requireView().findViewById(rowId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ShadowWallpaperManager wallpaperManager() {
        return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void opensAtGivenPositionAndSwipes() {
        WallpaperPreviewActivity activity = open(1);
        ViewPager2 pager = activity.getBinding().previewPager;
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        // ViewPager2's FragmentStateAdapter tags page fragments "f" plus the item id, which by
        // default is the position, so "f1" is the page at position 1.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f1");
        assertEquals(wallpapers.get(1), ((WallpaperPreviewFragment) page).wallpaper);

        // A swipe to the left, one page wide.
        assertTrue(pager.beginFakeDrag());
        // A drag of minus one page width is a leftward swipe, moving the pager from item 1 to item
        // 2.
        pager.fakeDragBy(-pager.getWidth());
        pager.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(wallpapers.get(2), ((WallpaperPreviewFragment) activity.getSupportFragmentManager().findFragmentByTag("f2")).wallpaper);
    }

    @Test
    public void pageShowsThumbThenFullImage() throws Exception {
        WallpaperPreviewActivity activity = open(0);
        WallpaperPreviewFragment page = (WallpaperPreviewFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        ImageView picture = page.requireView().findViewById(R.id.preview_ivPic);
        // The full image (180 px wide) replaces the 45 px thumbnail.
        waitFor(() -> picture.getDrawable() != null && picture.getDrawable().getIntrinsicWidth() == 180);
    }

    @Test
    public void saveWritesJpegToMediaStoreAndToastsSuccess() throws Exception {
        // The save path is only reached when external storage reads as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        // The resolver is expected to return this row for the insert. Registering an output stream
        // on it captures the bytes written, and the input stream supplier returns those bytes if
        // the code reads the row back.
        Uri row = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        resolver.registerOutputStream(row, written);
        resolver.registerInputStreamSupplier(row, () -> new ByteArrayInputStream(written.toByteArray()));

        open(0).getBinding().viewSavePic.performClick();
        waitForToast(R.string.wallpaper_save_success);

        List<ShadowContentResolver.InsertStatement> inserts = resolver.getInsertStatements();
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        ContentValues values = inserts.get(0).getContentValues();
        assertEquals("image/jpeg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // The file name must end with "_100.JPG"; the part before it is not checked.
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith("_100.JPG"));
        // A non-empty stream shows that image bytes reached the inserted row, not just its
        // metadata.
        assertTrue(written.size() > 0);
    }

    @Test
    public void saveOnApi28ToastsSuccess() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        WallpaperPreviewActivity activity = open(0);
        // SDK_INT is changed only after the activity has been created, so just the save path runs
        // at API level 28.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            activity.getBinding().viewSavePic.performClick();
            waitForToast(R.string.wallpaper_save_success);
        } finally {
            // Runs even when the toast wait times out, so the changed level is not left set.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        // One insert means the API 28 path also writes through MediaStore.
        assertEquals(1, shadowOf(app.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void failingLoadToastsSaveFailure() throws Exception {
        // Both URLs are missing, so neither image can load; the save must toast failure and insert
        // nothing.
        wallpapers.set(0, new WallpaperBean(1, MISSING_URL, MISSING_URL, 0));
        open(0).getBinding().viewSavePic.performClick();
        waitForToast(R.string.wallpaper_save_fail);
        assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void blankUrlToastsSaveFailure() throws Exception {
        // An empty thumbnail URL and a blank image URL must also end in the failure toast.
        wallpapers.set(0, new WallpaperBean(1, "", " ", 0));
        open(0).getBinding().viewSavePic.performClick();
        waitForToast(R.string.wallpaper_save_fail);
    }

    @Test
    public void setHomePutsBitmapInSystemSlot() throws Exception {
        setWallpaperThrough(R.id.wallpaperSet_tvSystem);
        waitForToast(R.string.wallpaper_set_success);
        // Only the system slot is filled; the lock slot stays empty.
        assertNotNull(wallpaperManager().getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull(wallpaperManager().getBitmap(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void setLockPutsBitmapInLockSlot() throws Exception {
        setWallpaperThrough(R.id.wallpaperSet_tvLock);
        waitForToast(R.string.wallpaper_set_success);
        // The mirror of the home case: only the lock slot is filled.
        assertNotNull(wallpaperManager().getBitmap(WallpaperManager.FLAG_LOCK));
        assertNull(wallpaperManager().getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void cancelSetsNoWallpaper() throws Exception {
        setWallpaperThrough(R.id.wallpaperSet_tvCancel);
        assertNull(wallpaperManager().getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull(wallpaperManager().getBitmap(WallpaperManager.FLAG_LOCK));
        // Cancel closes the dialog with no wallpaper and no toast at all.
        assertNull(latestToast());
    }
}
