/*
 * Restarts paging by zeroing the owner's page counter before calling loadWallpapers. The result
 * goes to WallpaperItemCallback, which, unlike PageLoadCallback, leaves the counter at 0.
 */
package app.ui.wallpaper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResetPagingAction extends Lambda implements Function0 {

    public final WallpaperChildFragment owner;

    public ResetPagingAction(WallpaperChildFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        WallpaperChildFragment owner = this.owner;
        owner.page = 0;
        owner.loadWallpapers(new WallpaperItemCallback(owner));
        return Unit.INSTANCE;
    }
}
