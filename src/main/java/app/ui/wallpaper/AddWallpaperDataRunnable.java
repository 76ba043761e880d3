/*
 * Runnable that appends one loaded page of results to the child fragment's adapter.
 * PageLoadCallback posts it to the UI thread.
 */
package app.ui.wallpaper;

import com.xy.widget.app.data.entity.Wallpaper;

public final class AddWallpaperDataRunnable implements Runnable {

    public final WallpaperChildFragment owner;

    public final Wallpaper wallpaper;

    public AddWallpaperDataRunnable(WallpaperChildFragment owner, Wallpaper wallpaper) {
        this.owner = owner;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void run() {
        owner.getAdapter().addData(wallpaper.getResult());
    }
}
