/*
 * Loads wallpapers for the child fragment without resetting its page counter, and hands the result
 * to PageLoadCallback, which advances the counter and appends the items.
 */
package app.ui.wallpaper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {

    public final WallpaperChildFragment owner;

    public ReloadAction(WallpaperChildFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        WallpaperChildFragment owner = this.owner;
        owner.loadWallpapers(new PageLoadCallback(owner));
        return Unit.INSTANCE;
    }
}
