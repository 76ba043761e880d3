package app.ui.action;

import android.graphics.drawable.Drawable;

import app.util.DeviceMediaUtils;

import com.xy.widget.app.ui.activity.WallpaperPreviewActivity;

import kotlin.Unit;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Takes a Drawable and launches the set-wallpaper coroutine on the IO dispatcher in the activity's
 * lifecycle scope, off the main thread.
 */
public final class SetWallpaperLauncher extends Lambda implements Function1 {
    public final WallpaperPreviewActivity activity;

    public SetWallpaperLauncher(WallpaperPreviewActivity wallpaperPreviewActivity) {
        super(1);
        this.activity = wallpaperPreviewActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Drawable drawable = (Drawable) obj;
        CoroutineBuilders.launch(DeviceMediaUtils.getLifecycleScope(this.activity), Dispatchers.IO, new SetWallpaperCoroutine(this.activity, drawable, null), 2);
        return Unit.INSTANCE;
    }
}
