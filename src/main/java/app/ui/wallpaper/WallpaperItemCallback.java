/*
 * Receives a loaded Wallpaper and posts DelayedAddTask with the owner, the wallpaper and 1 to the
 * UI thread. Unlike PageLoadCallback, it touches neither the page counter nor the load-more state.
 */
package app.ui.wallpaper;

import com.xy.widget.app.data.entity.Wallpaper;

import app.util.DelayedAddTask;

import kotlin.Unit;

import com.blankj.utilcode.util.ThreadUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class WallpaperItemCallback extends Lambda implements Function1 {

    public final WallpaperChildFragment owner;

    public WallpaperItemCallback(WallpaperChildFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        Wallpaper wallpaper = (Wallpaper)value;
        ThreadUtils.runOnUiThread(new DelayedAddTask(this.owner, wallpaper, 1));
        return Unit.INSTANCE;
    }
}
