/*
 * Base of the per-field entries for reflective JSON: name is the JSON key, and the two flags say
 * whether the field is written and whether it is read.
 */
package binding;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * One field of a reflectively (de)serialized class, under one JSON name.
 */
public abstract class FieldBinding {
    public final String name;
    public final boolean serialized;
    public final boolean deserialized;

    protected FieldBinding(String name, boolean serialized, boolean deserialized) {
        this.name = name;
        this.serialized = serialized;
        this.deserialized = deserialized;
    }

    /**
     * In each of these methods value is the object that owns the field, not the field's own value.
     */
    public abstract boolean isSerialized(Object value) throws IOException, IllegalAccessException;

    public abstract void write(JsonWriter writer, Object value) throws IOException, IllegalAccessException;

    public abstract void readInto(JsonReader reader, Object value) throws IOException, IllegalAccessException;
}
