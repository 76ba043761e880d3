/*
 * Maps a JSON object onto a new instance and back using a name-to-binding table, in which each
 * FieldBinding does the reading and writing for one field. Reading creates the instance with the
 * ObjectConstructor, then hands each property to the binding registered under its name. Writing
 * walks every binding in map order and emits those that report themselves as serialized.
 */
package com.xy.widget.app.integration.gson;

import kotlin.jvm.internal.Intrinsics;

import binding.FieldBinding;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class ReflectiveTypeAdapter<T> extends TypeAdapter<T> {
    /**
     * Keyed by JSON name; when the table is built by ReflectiveTypeAdapterFactory, alternate names
     * map to their own bindings for the same field.
     */
    public final Map<String, FieldBinding> boundFields;
    public final ObjectConstructor<T> objectConstructor;

    public ReflectiveTypeAdapter(ObjectConstructor<T> objectConstructor, Map<String, ? extends FieldBinding> boundFields) {
        this.objectConstructor = objectConstructor;
        this.boundFields = (Map<String, FieldBinding>) boundFields;
    }

    @Override
    public final T read(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "in");
        JsonToken token = jsonReader.peek();
        if (token == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        } else if (token != JsonToken.BEGIN_OBJECT) {
            jsonReader.skipValue();
            return null;
        } else {
            T instance = this.objectConstructor.construct();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                FieldBinding boundField = this.boundFields.get(name);
                if (boundField != null && boundField.deserialized) {
                    jsonReader.peek();
                    try {
                        boundField.readInto(jsonReader, instance);
                        continue;
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    } catch (IllegalArgumentException e) {
                        continue;
                    } catch (IllegalStateException e) {
                        throw new JsonSyntaxException(e);
                    }
                }
                // unknown or non-deserialized fields are skipped
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            return instance;
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, T obj) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "out");
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // With a LinkedHashMap built by the factory this is insertion order: subclass fields come
        // before superclass fields.
        for (FieldBinding boundField : this.boundFields.values()) {
            try {
                if (boundField.isSerialized(obj)) {
                    jsonWriter.name(boundField.name);
                    boundField.write(jsonWriter, obj);
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        jsonWriter.endObject();
    }
}
