package com.xy.widget.app.helper;

import java.util.HashMap;

import w5.a_2;

import x5.j_2;

/**
 * Supplies the HashMap behind EventHelper's delegate map; each invoke returns a new, empty map.
 */
public final class DelegateMapFactory extends j_2 implements a_2 {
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
