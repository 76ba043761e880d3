/*
 * Kotlin one-argument function that takes a Drawable and saves it off the main thread by launching
 * SavePicCoroutine on the IO dispatcher.
 */
package app.ui.action;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleOwnerKt;

import com.xy.widget.app.ui.activity.WallpaperPreviewActivity;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SavePicLauncher extends Lambda implements Function1 {
    public final WallpaperPreviewActivity activity;

    public SavePicLauncher(WallpaperPreviewActivity wallpaperPreviewActivity) {
        super(1);
        this.activity = wallpaperPreviewActivity;
    }

    @Override
    public final Object invoke(Object value) {
        Drawable drawable = (Drawable) value;
        // Launching in the activity's lifecycle scope ties the job to the activity. The null
        // continuation is replaced when launch calls create with its own completion.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SavePicCoroutine(drawable, null));
        return Unit.INSTANCE;
    }
}
