/*
 * No-argument action that calls WallpaperHelper.setLockScreen with its bitmap and passes the
 * Boolean result to its callback.
 */
package app.ui.action;

import android.graphics.Bitmap;

import app.util.WallpaperHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WallpaperSaveAttempt extends Lambda implements Function0 {
    public final Bitmap bitmap;
    public final Function1<Boolean, Unit> callback;

    public WallpaperSaveAttempt(Bitmap bitmap, Function1<? super Boolean, Unit> callback) {
        super(0);
        this.bitmap = bitmap;
        // The unchecked cast narrows the callback's type so that it can be invoked with a Boolean.
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Boolean.valueOf(WallpaperHelper.INSTANCE.setLockScreen(this.bitmap)));
        return Unit.INSTANCE;
    }
}
