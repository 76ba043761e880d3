/*
 * Drives the wallpaper fragment inside a Robolectric activity against a WallpaperServer that is
 * started once for the whole class, and checks what the fragment shows for the categories the
 * server returns. Each test attaches the fragment through show(). It then polls with waitUntil,
 * which keeps idling the main looper so the fragment's load can come back, until a tab adapter or
 * a toast appears. One test points the server at a temporary categories file whose list is empty.
 * The @After hook clears that file after every test. toastText and findText read a toast's text
 * whether it is set on the toast or sits inside a custom view.
 */
package app.ui.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;

import indicator.CommonNavigator;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperFragmentTest {

    /**
     * Runs once per class, so every test talks to the same running server.
     */
    @BeforeClass
    public static void startServer() throws IOException {
        WallpaperServer.start();
    }

    @After
    public void restoreCategories() {
        // Runs after every test, so the empty categories file set in
        // noCategoriesToastsTheServersMessage cannot reach a test that expects the served
        // categories.
        WallpaperServer.setCategoriesFile(null);
    }

    /**
     * Polls for up to 15 seconds, idling the main looper and sleeping 20 ms each round so results
     * posted from other threads get delivered. The last idle and check after the loop make a
     * condition that never holds fail with "timed out" instead of hanging.
     */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20L);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static WallpaperFragment show() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WallpaperFragment fragment = new WallpaperFragment();
        // commitNow attaches the fragment synchronously, so its binding exists when show returns.
        // The load it starts still finishes later, which is why callers wait.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void showsOneTabPerServedCategoryWithItsNick() throws Exception {
        WallpaperFragment fragment = show();
        // The view pager gets an adapter only once categories have arrived, so a non-null adapter
        // marks the end of loading.
        waitUntil(() -> fragment.getBinding().viewPager.getAdapter() != null);

        assertEquals(3, fragment.getBinding().viewPager.getAdapter().getItemCount());
        CommonNavigator navigator = fragment.getBinding().indicator.getNavigator();
        List<String> titles = new ArrayList<>();
        // Reads each tab's title view in index order, so the assertion below checks both the names
        // and their order.
        for (int i = 0; i < navigator.getAdapter().getCount(); i++) {
            titles.add(((TextView) navigator.getTitleView(i)).getText().toString());
        }
        assertEquals(Arrays.asList("Scenery", "Colour", "Dark"), titles);
    }

    @Test
    public void noCategoriesToastsTheServersMessage() throws Exception {
        Path empty = Files.createTempFile("categories", ".json");
        // Code 1 with an empty data array and a message is the response shape this test expects
        // the fragment to turn into a toast.
        Files.write(empty, "{\"code\":1,\"msg\":\"No wallpapers yet\",\"data\":[]}".getBytes(StandardCharsets.UTF_8));
        WallpaperServer.setCategoriesFile(empty);

        WallpaperFragment fragment = show();
        waitUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("No wallpapers yet", toastText(ShadowToast.getLatestToast()));
        // With no categories the fragment must leave the pager without an adapter.
        assertEquals(null, fragment.getBinding().viewPager.getAdapter());
    }

    /** The toast's text, whether set on the toast itself or on a TextView of its custom view. */
    static String toastText(Toast toast) {
        // getTextOfLatestToast reads Robolectric's latest toast, not the argument, so this only
        // matches when toast is that latest toast.
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        return findText(toast.getView());
    }

    /**
     * Depth-first search that returns the text of the first TextView found, or null when there is
     * none. A null view matches neither instanceof check and so also gives null.
     */
    private static String findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = findText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
