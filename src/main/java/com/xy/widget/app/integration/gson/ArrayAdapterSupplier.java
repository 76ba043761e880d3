/*
 * Hands out gson's built-in JsonElement adapter on each invoke; the shared instance is the
 * initializer for JSONArrayTypeAdapter's lazy proxy.
 */
package com.xy.widget.app.integration.gson;

import com.google.gson.internal.bind.TypeAdapters;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArrayAdapterSupplier extends Lambda implements Function0 {
    public static final ArrayAdapterSupplier instance = new ArrayAdapterSupplier();

    public ArrayAdapterSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return TypeAdapters.JSON_ELEMENT;
    }
}
