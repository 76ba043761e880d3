/*
 * Reads and writes Java Maps with gson and accepts two JSON shapes: an object whose property names
 * are read as keys, and an array of [key, value] pairs. Keys and values go through
 * TypeAdapterRuntimeTypeWrapper instances, so writing can switch to the adapter of each value's
 * runtime class. The constructor field creates the empty map for every read.
 * complexMapKeySerialization chooses whether writing turns keys into JSON trees, which gives the
 * pair-array shape when any key is an array or object, or just calls String.valueOf on each key.
 */
package com.xy.widget.app.integration.gson;


import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class MapTypeAdapter<K, V> extends TypeAdapter {
    /**
     * When false, keys are written as String.valueOf(key), so a null key becomes the name "null".
     */
    public final boolean complexMapKeySerialization;
    public final ObjectConstructor<? extends Map<K, V>> constructor;
    public final TypeAdapterRuntimeTypeWrapper keyAdapter;
    public final TypeAdapterRuntimeTypeWrapper valueAdapter;

    public MapTypeAdapter(Gson gson, Type keyType, TypeAdapter<K> keyTypeAdapter, Type valueType, TypeAdapter<V> valueTypeAdapter, ObjectConstructor<? extends Map<K, V>> constructor, boolean complexMapKeySerialization) {
        this.keyAdapter = new TypeAdapterRuntimeTypeWrapper(gson, keyTypeAdapter, keyType);
        this.valueAdapter = new TypeAdapterRuntimeTypeWrapper(gson, valueTypeAdapter, valueType);
        this.constructor = constructor;
        this.complexMapKeySerialization = complexMapKeySerialization;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        JsonToken token = jsonReader.peek();
        if (token == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The map is created before the shape is known, so any token other than an array or object
        // is skipped and yields an empty map.
        Map map = this.constructor.construct();
        if (token == JsonToken.BEGIN_ARRAY) {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                // Elements of the outer array that are not themselves arrays are skipped without
                // error.
                if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                    // each entry is a [key, value] pair
                    jsonReader.beginArray();
                    Object key = this.keyAdapter.read(jsonReader);
                    Object value = this.valueAdapter.read(jsonReader);
                    // In the pair shape a repeated key silently overwrites the earlier value.
                    map.put(key, value);
                    jsonReader.endArray();
                } else {
                    jsonReader.skipValue();
                }
            }
            jsonReader.endArray();
            return map;
        } else if (token == JsonToken.BEGIN_OBJECT) {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Turns the pending property name into a value token so the key adapter can parse
                // it, e.g. the name "7" is read by an Integer adapter as 7.
                JsonReaderInternalAccess.INSTANCE.promoteNameToValue(jsonReader);
                Object key = this.keyAdapter.read(jsonReader);
                // put returns the previous value, so a name seen twice, as in {"a":1,"a":2}, ends
                // reading with a JsonSyntaxException.
                if (map.put(key, this.valueAdapter.read(jsonReader)) != null) {
                    throw new JsonSyntaxException("duplicate key: " + key);
                }
            }
            jsonReader.endObject();
            return map;
        } else {
            jsonReader.skipValue();
            return map;
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object o) throws IOException {
        Map map = (Map) o;
        String keyName;
        if (map == null) {
            jsonWriter.nullValue();
            return;
        } else if (!this.complexMapKeySerialization) {
            jsonWriter.beginObject();
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                jsonWriter.name(String.valueOf(entry.getKey()));
                this.valueAdapter.write(jsonWriter, entry.getValue());
            }
        } else {
            // Keys are converted to trees first and kept with their values at matching indexes,
            // because the output shape is known only after every key has been seen.
            ArrayList keyElements = new ArrayList(map.size());
            ArrayList values = new ArrayList(map.size());
            boolean hasComplexKeys = false;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                JsonElement keyElement = this.keyAdapter.toJsonTree(entry.getKey());
                keyElements.add(keyElement);
                values.add(entry.getValue());
                Objects.requireNonNull(keyElement);
                if ((keyElement instanceof JsonArray) || (keyElement instanceof JsonObject)) {
                    hasComplexKeys = true;
                }
            }
            // A single array or object key switches the whole map to the pair shape, e.g. a key
            // that serializes to [1,2] with the value "x" gives [[[1,2],"x"]].
            if (hasComplexKeys) {
                // keys that are arrays or objects are written as [key, value] pairs
                jsonWriter.beginArray();
                int size = keyElements.size();
                for (int i = 0; i < size; i++) {
                    jsonWriter.beginArray();
                    TypeAdapters.JSON_ELEMENT.write(jsonWriter, (JsonElement) keyElements.get(i));
                    this.valueAdapter.write(jsonWriter, values.get(i));
                    jsonWriter.endArray();
                }
                jsonWriter.endArray();
                return;
            }
            jsonWriter.beginObject();
            int size = keyElements.size();
            for (int i = 0; i < size; i++) {
                JsonElement element = (JsonElement) keyElements.get(i);
                Objects.requireNonNull(element);
                String nullName = "null";
                // Primitive keys become names by kind: the number 5 gives "5", true gives "true",
                // and a string is used as it is; a JsonNull key gives "null".
                if (element instanceof JsonPrimitive) {
                    JsonPrimitive primitive = element.getAsJsonPrimitive();
                    if (primitive.isNumber()) {
                        keyName = String.valueOf(primitive.getAsNumber());
                    } else if (primitive.isBoolean()) {
                        keyName = Boolean.toString(primitive.getAsBoolean());
                    } else if (primitive.isString()) {
                        keyName = primitive.getAsString();
                    } else {
                        throw new AssertionError();
                    }
                } else if (element instanceof JsonNull) {
                    keyName = nullName;
                } else {
                    throw new AssertionError();
                }
                jsonWriter.name(keyName);
                this.valueAdapter.write(jsonWriter, values.get(i));
            }
        }
        // Closes the object opened by either of the two object-shaped branches; the pair-array
        // branch has already returned.
        jsonWriter.endObject();
    }
}
