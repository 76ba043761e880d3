/*
 * Wraps a declared-type adapter so that writing can switch to the adapter of the value's runtime
 * class, while reading uses only the wrapped delegate. MapTypeAdapter uses it for both keys and
 * values.
 */
package com.xy.widget.app.integration.gson;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class TypeAdapterRuntimeTypeWrapper<T> extends TypeAdapter<T> {
    public final TypeAdapter<T> delegate;
    public final Gson gson;
    public final Type type;

    public TypeAdapterRuntimeTypeWrapper(Gson gson, TypeAdapter<T> delegate, Type type) {
        super();
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(type, "type");
        this.gson = gson;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public final T read(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "in");
        TypeAdapter<T> typeAdapter = delegate;
        if (typeAdapter != null) {
            return typeAdapter.read(jsonReader);
        }
        // With no delegate, nothing is consumed from the reader and null is returned.
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, T obj) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "out");
        TypeAdapter typeAdapter = delegate;
        Type runtimeType = type;
        // The runtime class is used only for a non-null value whose declared type is a type
        // variable or a plain Class, e.g. an Object holding 5 becomes Integer.class.
        if (obj != null && ((runtimeType instanceof TypeVariable) || (runtimeType instanceof Class))) {
            runtimeType = obj.getClass();
        }
        // There is one Class object per class, so when the value's class equals the declared class
        // no lookup is made.
        if (runtimeType != type) {
            // a reflective adapter for the runtime type gives way to a non-reflective declared one
            TypeAdapter runtimeAdapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(runtimeType));
            typeAdapter = (!(runtimeAdapter instanceof com.google.gson.internal.bind.ReflectiveTypeAdapterFactory.Adapter) || (delegate instanceof com.google.gson.internal.bind.ReflectiveTypeAdapterFactory.Adapter)) ? runtimeAdapter : delegate;
        }
        // A null delegate with no runtime lookup writes nothing.
        if (typeAdapter != null) {
            typeAdapter.write(jsonWriter, obj);
        }
    }
}
