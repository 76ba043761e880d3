/*
 * Binds one java.lang.reflect.Field to a JSON name for a reflective Gson adapter. The constructor
 * looks up the adapter for the field's declared type once. write reads the field from its owner
 * and passes the value through TypeAdapterRuntimeTypeWrapper around that adapter. readInto reads a
 * JSON value with the same adapter and stores it into the owner. Reflection errors are not caught
 * and reach the caller.
 */
package binding;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.xy.widget.app.integration.gson.TypeAdapterRuntimeTypeWrapper;

import java.io.IOException;
import java.lang.reflect.Field;

/**
 * Reads and writes one field through the Gson adapter for its declared type.
 */
public final class ReflectiveBoundField extends FieldBinding {
    public final Gson gson;
    public final ConstructorConstructor constructorConstructor;
    public final Field field;
    public final TypeToken fieldType;
    public final String fieldName;
    public final boolean isPrimitive;
    public final TypeAdapter typeAdapter;

    public ReflectiveBoundField(String name, boolean serialized, boolean deserialized, Gson gson,
                                ConstructorConstructor constructorConstructor, Field field,
                                TypeToken fieldType, String fieldName, boolean isPrimitive) {
        super(name, serialized, deserialized);
        this.gson = gson;
        this.constructorConstructor = constructorConstructor;
        this.field = field;
        this.fieldType = fieldType;
        this.fieldName = fieldName;
        this.isPrimitive = isPrimitive;
        // Looked up once here, so every read and write reuses this adapter instead of asking Gson
        // again.
        this.typeAdapter = gson.getAdapter(fieldType);
    }

    @Override
    public boolean isSerialized(Object value) throws IllegalAccessException {
        // A field that points back at its owner is skipped, so writing never loops.
        return serialized && field.get(value) != value;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException, IllegalAccessException {
        Object fieldValue = field.get(value);
        // A new wrapper is built on every write from the declared adapter and the declared type.
        new TypeAdapterRuntimeTypeWrapper(gson, typeAdapter, fieldType.getType()).write(writer, fieldValue);
    }

    @Override
    public void readInto(JsonReader reader, Object value) throws IOException, IllegalAccessException {
        Object fieldValue = typeAdapter.read(reader);
        // A null never overwrites a primitive field.
        if (fieldValue != null || !isPrimitive) {
            field.set(value, fieldValue);
        }
    }
}
