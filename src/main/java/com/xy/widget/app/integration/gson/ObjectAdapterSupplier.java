package com.xy.widget.app.integration.gson;

import com.google.gson.internal.bind.TypeAdapters;

import w5.a_2;

import x5.j_2;

/**
 * Supplies Gson's built-in JsonElement adapter as JSONObjectTypeAdapter's proxy.
 */
public final class ObjectAdapterSupplier extends j_2 implements a_2 {
    public static final ObjectAdapterSupplier instance = new ObjectAdapterSupplier();

    public ObjectAdapterSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return TypeAdapters.JSON_ELEMENT;
    }
}
