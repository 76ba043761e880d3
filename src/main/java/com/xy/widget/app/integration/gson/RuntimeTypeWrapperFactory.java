/*
 * Zero-argument Kotlin function that captures a Gson instance, an adapter and a declared type, and
 * builds a new TypeAdapterRuntimeTypeWrapper from them each time it is invoked.
 * CollectionTypeAdapter passes it to lazy(), so each collection adapter builds one wrapper, on
 * first use.
 */
package com.xy.widget.app.integration.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RuntimeTypeWrapperFactory extends Lambda implements Function0 {

    public RuntimeTypeWrapperFactory(Gson gson, TypeAdapter adapter, Type type) {
        super(0);
        this.gson = gson;
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        return new TypeAdapterRuntimeTypeWrapper(this.gson, this.adapter, this.type);
    }

    public final Gson gson;
    public final TypeAdapter adapter;
    public final Type type;
}
