/*
 * Applies a loaded first page of wallpapers to the fragment's grid when run. The page counter is
 * set first, then load more is enabled only while pages remain, and finally the adapter's list is
 * replaced. Once posted, all three changes happen together in one run.
 */
package app.util;

import app.ui.wallpaper.WallpaperChildFragment;

import com.xy.widget.app.data.entity.Wallpaper;

/**
 * Puts a freshly loaded first page in place of the grid's list, on the UI thread: the page counter
 * becomes the number of pages now loaded, and load more stays on only while pages remain.
 */
public final class DelayedAddTask implements Runnable {

    public final WallpaperChildFragment owner;
    public final Wallpaper wallpaper;
    public final int pagesLoaded;

    public DelayedAddTask(WallpaperChildFragment owner, Wallpaper wallpaper, int pagesLoaded) {
        this.owner = owner;
        this.wallpaper = wallpaper;
        this.pagesLoaded = pagesLoaded;
    }

    @Override
    public void run() {
        // Example: pagesLoaded 1 with total_page 3 keeps load more on; with total_page 1 it is
        // switched off.
        owner.page = pagesLoaded;
        RefreshHelper refreshHelper = owner.refreshHelper;
        // Without a refresh helper, only the page counter and the list change.
        if (refreshHelper != null) {
            refreshHelper.smartRefreshLayout.setEnableLoadMore(pagesLoaded < wallpaper.getTotal_page());
        }
        // setList replaces the whole adapter list with this page's results.
        owner.getAdapter().setList(wallpaper.getResult());
    }
}
