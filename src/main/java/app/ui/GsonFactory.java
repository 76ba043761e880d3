/*
 * Supplies the Gson held in GsonHolder's lazy value, which AppGson then caches in its own lazy
 * holder; it throws if that value is null.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

import app.data.GsonHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GsonFactory extends Lambda implements Function0 {

    public static final GsonFactory INSTANCE = new GsonFactory();

    public GsonFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Object value = GsonHolder.gsonLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-gson>(...)");
        return (Gson) value;
    }
}
