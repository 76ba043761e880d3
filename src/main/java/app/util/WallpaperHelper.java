/*
 * Sets a bitmap as the lock-screen or home-screen wallpaper. It uses a WallpaperManager obtained
 * for the application context on first use and then reused. Below Android N (API 24), which
 * introduced setBitmap with a target flag, both setters return false without calling the manager.
 * Any Throwable is caught, so callers only ever get a boolean.
 */
package app.util;

import kotlin.LazyKt;
import kotlin.ResultKt;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;

import com.blankj.utilcode.util.Utils;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Both setters return false instead of throwing.
 */
public final class WallpaperHelper {
    public static final Lazy wallpaperManager = LazyKt.lazy(WallpaperManagerHolder.INSTANCE);

    public final WallpaperManager getWallpaperManager() {
        // getValue creates the manager on first call and returns the same one after that.
        return (WallpaperManager) wallpaperManager.getValue();
    }

    public final boolean setLockScreen(Bitmap bitmap) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return false;
            }
            // A returned id of 0 means the wallpaper was not set.
            int result = INSTANCE.getWallpaperManager().setBitmap(bitmap, (Rect) null, true, WallpaperManager.FLAG_LOCK);
            return result != 0;
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        // Reached only after a caught exception.
        return false;
    }

    public final boolean setHomeScreen(Bitmap bitmap) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return false;
            }
            // FLAG_SYSTEM targets the home screen. A returned id of 0 means failure.
            int result = INSTANCE.getWallpaperManager().setBitmap(bitmap, (Rect) null, true, WallpaperManager.FLAG_SYSTEM);
            return result != 0;
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }

        return false;
    }

    public static final WallpaperHelper INSTANCE = new WallpaperHelper();

    private static final class WallpaperManagerHolder extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            // Utils.getApp() supplies the Application, so the manager does not hold an Activity
            // context.
            WallpaperManager manager = WallpaperManager.getInstance(Utils.getApp());
            return manager;
        }

        public static final WallpaperManagerHolder INSTANCE = new WallpaperManagerHolder();

        WallpaperManagerHolder() {
            super(0);
        }
    }
}
