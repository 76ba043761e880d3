/*
 * A reflection type that pairs a raw type with argument types and has no owner, usable wherever a
 * ParameterizedType is expected, such as a Gson fromJson call. It copies its argument array on the
 * way in and on the way out. It equals any ParameterizedType with the same raw type and arguments
 * and a null owner.
 */
package app.net.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * A generic type such as List&lt;String&gt; built at run time: one raw type and its arguments.
 */
public final class ParameterizedTypeImpl implements ParameterizedType {
    private final Type rawType;
    private final Type[] typeArguments;

    public ParameterizedTypeImpl(Type rawType, Type... typeArguments) {
        this.rawType = rawType;
        // Copied so later changes to the caller's array cannot alter this type.
        this.typeArguments = typeArguments.clone();
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        // With no owner, a nested generic type from reflection such as Map.Entry<K, V>, whose
        // owner is Map, never equals an instance of this class.
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType other = (ParameterizedType) o;
        return rawType.equals(other.getRawType()) && other.getOwnerType() == null
                && Arrays.equals(typeArguments, other.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        // Built from the same raw type and arguments that equals compares.
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode();
    }

    @Override
    public String toString() {
        // For example, raw List with argument String prints java.util.List<java.lang.String>; with
        // no arguments, the raw name is followed by <>.
        StringBuilder builder = new StringBuilder(rawType.getTypeName()).append('<');
        for (int i = 0; i < typeArguments.length; i++) {
            builder.append(i == 0 ? "" : ", ").append(typeArguments[i].getTypeName());
        }
        return builder.append('>').toString();
    }
}
