/*
 * A static list of classes, with a private constructor so the holder itself is never instantiated.
 */
package binding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Types that have their own adapters in the app's Gson, so the reflective and collection
 * factories leave them alone.
 */
public final class ReflectionTypes {
    /**
     * Class objects compare exactly, so each primitive and its box, such as int and Integer, needs
     * its own entry.
     */
    public static final ArrayList<Class<?>> types = new ArrayList<>(Arrays.asList(
            String.class, Integer.class, int.class, Long.class, long.class, Float.class, float.class,
            Double.class, double.class, Boolean.class, boolean.class, BigDecimal.class,
            JSONObject.class, JSONArray.class));

    private ReflectionTypes() {
    }
}
