package app.ui;

import com.google.gson.Gson;

import app.lazy.Lazies;
import app.lazy.LazyValue;

public final class AppGson {

    public static final AppGson INSTANCE = new AppGson();

    public static final LazyValue gsonLazy = (LazyValue) Lazies.of(GsonFactory.INSTANCE);

    /**
     * Built through GsonFactory on first use, then read from the lazy value.
     */
    public final Gson getGson() {
        return (Gson) gsonLazy.getValue();
    }
}
