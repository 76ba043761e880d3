/*
 * Decides whether a type gets reflective handling and, if so, builds the name-to-field table that
 * ReflectiveTypeAdapter works from. create first turns away the types that other factories cover.
 * It then walks from the requested class up through each superclass and resolves every included
 * field's generic type against the actual type arguments. Each field gets one ReflectiveBoundField
 * per JSON name, stored in a LinkedHashMap so subclass names come first, and a name claimed twice
 * stops creation with an IllegalArgumentException.
 */
package com.xy.widget.app.integration.gson;

import kotlin.jvm.internal.Intrinsics;
import binding.FieldBinding;
import binding.ReflectionTypes;
import binding.ReflectiveBoundField;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import com.google.gson.reflect.TypeToken;

/**
 * Builds a ReflectiveTypeAdapter from the fields of a class and all its superclasses. Names come
 * from IDENTITY naming unless @SerializedName supplies a value and alternates.
 */
public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Decides through includeField, for each field and each direction, whether the field is bound.
     */
    public final Excluder excluder;
    public final ConstructorConstructor constructorConstructor;
    public final FieldNamingStrategy fieldNamingPolicy;

    /**
     * The naming policy is fixed to IDENTITY, so a field without the annotation keeps its Java
     * name, e.g. userId stays "userId".
     */
    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor, Excluder excluder) {
        FieldNamingPolicy identity = FieldNamingPolicy.IDENTITY;
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = identity;
        this.excluder = excluder;
    }

    // true when the field takes part in (de)serialization
    public final boolean includeField(Field field, boolean serialize) {
        // Both the field's declared type and the field itself must pass the excluder for the given
        // direction.
        return !this.excluder.excludeClass(field.getType(), serialize) && !this.excluder.excludeField(field, serialize);
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(typeToken, "type");
        Class rawType = typeToken.getRawType();
        // Types in ReflectionTypes.types, generic arrays, arrays, collections, maps, classes
        // annotated with @JsonAdapter and enum subclasses are left to other factories.
        if (ReflectionTypes.types.contains(rawType)) {
            return null;
        }
        Type type = typeToken.getType();
        if (type instanceof GenericArrayType) {
            return null;
        }
        Class typeClass = type instanceof Class ? (Class) type : null;
        if (typeClass != null && typeClass.isArray()) {
            return null;
        }
        // Primitive classes such as int.class are not subtypes of Object, so they are refused
        // here.
        if (!Object.class.isAssignableFrom(rawType)) {
            return null;
        }
        if (Collection.class.isAssignableFrom(rawType)) {
            return null;
        }
        if (Map.class.isAssignableFrom(rawType)) {
            return null;
        }
        if (rawType.getAnnotation(com.google.gson.annotations.JsonAdapter.class) != null) {
            return null;
        }
        // Concrete enum classes are refused, while Enum itself falls through.
        if (Enum.class.isAssignableFrom(rawType) && !Intrinsics.areEqual(rawType, Enum.class)) {
            return null;
        }
        ObjectConstructor<T> constructor = this.constructorConstructor.get(typeToken);
        LinkedHashMap boundFields = new LinkedHashMap();
        // Interfaces are not walked, so their adapter has no bindings.
        if (!rawType.isInterface()) {
            Type declaredType = typeToken.getType();
            Class currentClass = rawType;
            TypeToken currentType = typeToken;
            // walk the class hierarchy up to Object
            while (!Intrinsics.areEqual(currentClass, Object.class)) {
                Field[] declaredFields = currentClass.getDeclaredFields();
                Intrinsics.checkNotNullExpressionValue(declaredFields, "fields");
                for (Field field : declaredFields) {
                    Intrinsics.checkNotNullExpressionValue(field, "field");
                    // The directions are checked separately, so a field may be bound for reading
                    // only or for writing only.
                    boolean serialize = includeField(field, true);
                    boolean deserialize = includeField(field, false);
                    if (serialize || deserialize) {
                        field.setAccessible(true);
                        // Resolves type variables against the current subtype view, e.g. a field T
                        // value in Box<T>, reached through Box<String>, gets the type String.
                        Type fieldType = $Gson$Types.resolve(currentType.getType(), currentClass, field.getGenericType());
                        FieldNamingStrategy namingStrategy = this.fieldNamingPolicy;
                        SerializedName serializedName = field.getAnnotation(SerializedName.class);
                        List fieldNames;
                        if (serializedName == null) {
                            fieldNames = Collections.singletonList(namingStrategy.translateName(field));
                        } else {
                            String value = serializedName.value();
                            String[] alternate = serializedName.alternate();
                            if (alternate.length == 0) {
                                fieldNames = Collections.singletonList(value);
                            } else {
                                // For @SerializedName(value = "id", alternate = {"uid"}) the names
                                // are ["id", "uid"].
                                ArrayList names = new ArrayList(alternate.length + 1);
                                names.add(value);
                                Collections.addAll(names, alternate);
                                fieldNames = names;
                            }
                        }
                        Intrinsics.checkNotNullExpressionValue(fieldNames, "getFieldNames(fieldNamingPolicy, field)");
                        // Remembers the first binding that one of this field's names displaced.
                        FieldBinding duplicate = null;
                        for (int i = 0; i < fieldNames.size(); i++) {
                            String name = (String) fieldNames.get(i);
                            // only the first name is used when serializing
                            if (i != 0) {
                                serialize = false;
                            }
                            ConstructorConstructor constructorConstructor = this.constructorConstructor;
                            TypeToken fieldToken = TypeToken.get(fieldType);
                            boolean isPrimitive = fieldToken.getRawType().isPrimitive();
                            // Each name gets its own binding for the same field; put returns any
                            // binding already stored under that name, whether from this class or
                            // from a subclass walked earlier.
                            FieldBinding previous = (FieldBinding) boundFields.put(name, new ReflectiveBoundField(name, serialize, deserialize, gson, constructorConstructor, field, fieldToken, name, isPrimitive));
                            if (duplicate == null) {
                                duplicate = previous;
                            }
                        }
                        // For example, when a subclass and its superclass both declare id, the
                        // superclass pass finds the subclass binding and creation fails.
                        if (duplicate != null) {
                            throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + (duplicate != null ? duplicate.name : null));
                        }
                    }
                }
                // Moves up one level with the superclass's type arguments resolved, so Child
                // extends Base<String> continues with Base<String>.
                Type superType = $Gson$Types.resolve(currentType.getType(), currentClass, currentClass.getGenericSuperclass());
                currentType = TypeToken.get(superType);
                currentClass = currentType.getRawType();
                Intrinsics.checkNotNullExpressionValue(currentClass, "newType.rawType");
            }
        }
        return new ReflectiveTypeAdapter(constructor, boundFields);
    }
}
