/*
 * Supplies a new empty HashMap each time it is invoked, as a zero-argument Kotlin function;
 * EventHelper passes its single shared instance to lazy() to build its observer map on first use.
 */
package com.xy.widget.app.helper;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DelegateMapFactory extends Lambda implements Function0 {
    public static final DelegateMapFactory INSTANCE;

    public DelegateMapFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new HashMap();
    }

    static {
        DelegateMapFactory factory = new DelegateMapFactory();
        INSTANCE = factory;
    }
}
