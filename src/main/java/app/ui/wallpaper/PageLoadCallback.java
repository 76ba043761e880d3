/*
 * Handles one loaded page for the child fragment. It advances the page counter, enables load-more
 * only while pages remain, and posts the append of the results to the UI thread.
 */
package app.ui.wallpaper;

import com.xy.widget.app.data.entity.Wallpaper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.RefreshHelper;

import kotlin.Unit;

import com.blankj.utilcode.util.ThreadUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PageLoadCallback extends Lambda implements Function1 {

    public final WallpaperChildFragment owner;

    public PageLoadCallback(WallpaperChildFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        Wallpaper wallpaper = (Wallpaper)value;
        WallpaperChildFragment owner = this.owner;
        // The counter is incremented before the comparison. Example: with total_page 3, the first
        // load makes page 1 and 1 < 3 keeps load-more on. The third load makes page 3, and 3 < 3
        // turns it off.
        int page = ++owner.page;
        RefreshHelper refreshHelper = owner.refreshHelper;
        // Without a refresh helper, only the counter and the data change.
        if (refreshHelper != null) {
            // load more stays enabled only while further pages exist
            boolean hasMore = page < wallpaper.getTotal_page();
            SmartRefreshLayout refreshLayout = refreshHelper.smartRefreshLayout;
            refreshLayout.setEnableLoadMore(hasMore);
        }

        ThreadUtils.runOnUiThread(new AddWallpaperDataRunnable(this.owner, wallpaper));
        return Unit.INSTANCE;
    }
}
