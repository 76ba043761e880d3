/*
 * An alias for ReflectionTypes.types: the same list object, not a copy.
 */
package app.gson;

import binding.ReflectionTypes;

import java.util.List;

/**
 * The types the collection factory leaves to their own adapters: the same list as ReflectionTypes.
 */
public final class TypeSets {
    public static final List<Class<?>> excluded = ReflectionTypes.types;

    private TypeSets() {
    }
}
