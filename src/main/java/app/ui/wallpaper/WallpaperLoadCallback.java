/*
 * Unwraps an HTTP response for the child fragment. It clears the loading flag first, whatever the
 * outcome, then passes the Wallpaper payload to the wrapped callback only when it is non-null.
 * With a null payload, the only effect is the cleared flag.
 */
package app.ui.wallpaper;

import com.xy.widget.app.data.entity.Wallpaper;
import com.xy.widget.app.http.HttpResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class WallpaperLoadCallback extends Lambda implements Function1 {

    public final WallpaperChildFragment owner;

    public final Function1 callback;

    public WallpaperLoadCallback(WallpaperChildFragment owner, Function1 callback) {
        super(1);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        HttpResponse response = (HttpResponse)value;
        this.owner.loading.set(false);
        Wallpaper data = (Wallpaper)response.getData();
        if (data != null) {
            this.callback.invoke(data);
        }

        return Unit.INSTANCE;
    }
}
