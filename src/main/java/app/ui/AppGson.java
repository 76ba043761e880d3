/*
 * Hands out one Gson, built by GsonFactory on the first getGson call and reused after that.
 */
package app.ui;

import kotlin.LazyKt;
import com.google.gson.Gson;

import kotlin.Lazy;

public final class AppGson {

    public static final AppGson INSTANCE = new AppGson();

    public static final Lazy gsonLazy = LazyKt.lazy(GsonFactory.INSTANCE);

    public final Gson getGson() {
        return (Gson) gsonLazy.getValue();
    }
}
