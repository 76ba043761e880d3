/*
 * Supplies a MapTypeAdapter for every type whose raw class implements Map, resolving the key and
 * value types from the generic type and getting their adapters from gson.
 */
package com.xy.widget.app.integration.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.bind.TypeAdapters;

import java.lang.reflect.Type;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

public class MapTypeAdapterFactory implements TypeAdapterFactory {
    public final boolean complexMapKeySerialization;
    public final ConstructorConstructor constructorConstructor;

    public MapTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
        // Fixed to false, so maps built by this factory always write keys as plain property names.
        complexMapKeySerialization = false;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();
        // Returning null lets gson try its next factory for types that are not maps.
        if (!Map.class.isAssignableFrom(typeToken.getRawType())) {
            return null;
        }
        // For Map<String, Integer> this yields [String, Integer].
        Type[] types = $Gson$Types.getMapKeyAndValueTypes(type, $Gson$Types.getRawType(type));
        Type keyType = types[0];
        // Boolean key types use the fixed TypeAdapters.BOOLEAN_AS_STRING instead of gson's lookup.
        TypeAdapter keyAdapter = (keyType == Boolean.TYPE || keyType == Boolean.class) ? TypeAdapters.BOOLEAN_AS_STRING : gson.getAdapter(TypeToken.get(keyType));
        // Value adapters always come from gson's lookup; only Boolean keys are special-cased.
        return new MapTypeAdapter(gson, types[0], keyAdapter, types[1], gson.getAdapter(TypeToken.get(types[1])), this.constructorConstructor.get(typeToken), this.complexMapKeySerialization);
    }
}
