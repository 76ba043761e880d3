/*
 * Builds the app's Gson by registering its own adapter for each string, number, boolean and
 * org.json type. It also adds three factories that share one ConstructorConstructor. gsonLazy
 * makes the Gson once on first access. build can also be called directly, and each call returns a
 * new Gson configured the same way.
 */
package app.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.xy.widget.app.integration.gson.BigDecimalTypeAdapter;
import com.xy.widget.app.integration.gson.BooleanTypeAdapter;
import com.xy.widget.app.integration.gson.CollectionTypeAdapterFactory;
import com.xy.widget.app.integration.gson.DoubleTypeAdapter;
import com.xy.widget.app.integration.gson.FloatTypeAdapter;
import com.xy.widget.app.integration.gson.IntegerTypeAdapter;
import com.xy.widget.app.integration.gson.JSONArrayTypeAdapter;
import com.xy.widget.app.integration.gson.JSONObjectTypeAdapter;
import com.xy.widget.app.integration.gson.LongTypeAdapter;
import com.xy.widget.app.integration.gson.MapTypeAdapterFactory;
import com.xy.widget.app.integration.gson.ReflectiveTypeAdapterFactory;
import com.xy.widget.app.integration.gson.StringTypeAdapter;

import java.math.BigDecimal;
import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's Gson: lenient adapters for strings, numbers, booleans and org.json values (a wrong or
 * missing value reads as the type's empty value), and its own collection, map and reflective
 * factories. Built on first use.
 */
public final class GsonHolder {

    /**
     * kotlin's lazy with no mode is synchronized, so concurrent first readers get the same Gson.
     */
    public static final Lazy<Gson> gsonLazy = LazyKt.lazy(GsonHolder::build);

    private GsonHolder() {
    }

    public static Gson build() {
        // The collection, map and reflective factories share this one object creator; both
        // collections passed to it are empty, so it registers nothing custom.
        ConstructorConstructor constructors = new ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList());
        // Gson looks adapters up by exact type, so each primitive is registered beside its boxed
        // class; without that, int or double fields would fall back to Gson's built-in adapters.
        // Factories registered on the builder are asked before Gson's own, so the three below
        // handle collections, maps and plain objects in place of the built-in ones.
        return new GsonBuilder()
                .registerTypeAdapter(String.class, new StringTypeAdapter())
                .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                .registerTypeAdapter(int.class, new IntegerTypeAdapter())
                .registerTypeAdapter(Long.class, new LongTypeAdapter())
                .registerTypeAdapter(long.class, new LongTypeAdapter())
                .registerTypeAdapter(Float.class, new FloatTypeAdapter())
                .registerTypeAdapter(float.class, new FloatTypeAdapter())
                .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                .registerTypeAdapter(double.class, new DoubleTypeAdapter())
                .registerTypeAdapter(Boolean.class, new BooleanTypeAdapter())
                .registerTypeAdapter(boolean.class, new BooleanTypeAdapter())
                .registerTypeAdapter(BigDecimal.class, new BigDecimalTypeAdapter())
                .registerTypeAdapter(JSONObject.class, new JSONObjectTypeAdapter())
                .registerTypeAdapter(JSONArray.class, new JSONArrayTypeAdapter())
                .registerTypeAdapterFactory(new CollectionTypeAdapterFactory(constructors))
                .registerTypeAdapterFactory(new MapTypeAdapterFactory(constructors))
                .registerTypeAdapterFactory(new ReflectiveTypeAdapterFactory(constructors, Excluder.DEFAULT))
                .create();
    }
}
