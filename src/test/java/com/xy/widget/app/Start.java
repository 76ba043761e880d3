/*
 * Builds the manifest's launcher activity with its launch intent and follows any activity it hands
 * over to while it is finishing. It can switch MainActivity's pager, then gives network callbacks
 * time to arrive. Last, it draws the final activity's decor and the latest showing dialog onto one
 * white bitmap. Only the last activity in that chain is drawn. The qualifiers fix a 360×780 dp
 * screen at xhdpi, which is 720×1560 px, so the picture size does not depend on the machine.
 */
package com.xy.widget.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import com.tencent.mmkv.MMKV;
import com.xy.widget.app.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start, as Android does it: the Application named in the manifest is built (Robolectric
 * creates it from the manifest), the manifest's launcher activity is launched, the main looper is
 * idled, and the screen (the activity's window, and any dialog window above it) is drawn to
 * target/start.png. Run with: mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 * The server stand-in is started first. -Dstart.agreed=true starts as if the privacy policy had been
 * agreed on an earlier launch; -Dstart.tab=N then shows tab N of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // The server is started before any activity, so loads begun during creation can reach it.
        server.WallpaperServer.start();
        Application app = RuntimeEnvironment.getApplication();
        if (Boolean.getBoolean("start.agreed")) {
            // Written before the launcher activity is built, so the stored flag is already set
            // when that activity starts.
            MMKV.defaultMMKV().putBoolean("AGREE_PRIVACY_POLICY", true);
        }
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            // Fails at once with a clear message rather than a NullPointerException further down.
            throw new IllegalStateException("The manifest names no launcher activity");
        }
        String launcher = launch.getComponent().getClassName();
        System.out.println("Launcher activity: " + launcher);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(launcher);
        Activity activity = Robolectric.buildActivity(activityClass, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The launcher may hand over to another screen at once (as the privacy gate does once it is
        // agreed): follow such starts so the picture shows what the user would see.
        Intent next;
        // Loops only while the current activity is finishing and the shadow application recorded
        // another start. Each next activity is built with its own intent, so its extras carry
        // over.
        while (activity.isFinishing() && (next = shadowOf(app).getNextStartedActivity()) != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(nextClass, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Applies only when the final activity is MainActivity; passing false to setCurrentItem
        // jumps to the page without a scroll animation.
        if (activity instanceof MainActivity && System.getProperty("start.tab") != null) {
            ((MainActivity) activity).getBinding().viewPager.setCurrentItem(Integer.getInteger("start.tab"), false);
        }
        // Gives network loads (on OkHttp's threads) time to come back to the main looper.
        for (int i = 0; i < 30; i++) {
            // Thirty rounds of 100 ms, about 3 seconds, each followed by an idle of the main
            // looper.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        View decor = activity.getWindow().getDecorView();
        // Falls back to the display size when the decor has not been laid out; with these
        // qualifiers that gives 720×1560.
        int width = decor.getWidth() > 0 ? decor.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        int height = decor.getHeight() > 0 ? decor.getHeight() : activity.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first, so transparent parts of the window come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the most recent dialog is drawn, and only while it is showing and has a window.
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            View dialogDecor = dialog.getWindow().getDecorView();
            // A floating dialog window wraps its content, at most 90% of the screen's width, and
            // sits centred over the dimmed activity.
            dialogDecor.measure(View.MeasureSpec.makeMeasureSpec(width * 9 / 10, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            // Layout at the origin gives the decor the width and height used for centring; for
            // example, a 600 px wide dialog on a 720 px screen is moved right by (720 − 600) / 2 =
            // 60 px.
            dialogDecor.layout(0, 0, dialogDecor.getMeasuredWidth(), dialogDecor.getMeasuredHeight());
            // Semi-transparent black dims the activity already drawn beneath the dialog.
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((width - dialogDecor.getWidth()) / 2f, (height - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
            canvas.restore();
        }

        // The path is relative to the working directory and made absolute so the printed location
        // is exact.
        File out = new File("target/start.png").getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen of " + activity.getClass().getName() + " saved to " + out.getPath());
    }
}
