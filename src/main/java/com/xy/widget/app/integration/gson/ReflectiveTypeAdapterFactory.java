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
 * from IDENTITY naming unless b_2 supplies a value and alternates.
 */
public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
    public final Excluder excluder;
    public final ConstructorConstructor constructorConstructor;
    public final FieldNamingStrategy fieldNamingPolicy;

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor, Excluder excluder) {
        FieldNamingPolicy identity = FieldNamingPolicy.IDENTITY;
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = identity;
        this.excluder = excluder;
    }

    // true when the field takes part in (de)serialization
    public final boolean excludeField(Field field, boolean serialize) {
        Excluder excluder = this.excluder;
        Class type = field.getType();
        return !excluder.excludeClass(type, serialize) && !this.excluder.excludeField(field, serialize);
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(typeToken, "type");
        Class cls = typeToken.getRawType();
        // Types in ReflectionTypes.types, generic arrays, arrays, collections, maps, classes
        // annotated with x2.a_2 and enum subclasses are left to other factories.
        if (ReflectionTypes.types.contains(cls)) {
            return null;
        }
        Type type = typeToken.getType();
        if (type instanceof GenericArrayType) {
            return null;
        }
        Class cls2 = type instanceof Class ? (Class) type : null;
        if (cls2 != null && cls2.isArray()) {
            return null;
        }
        // This is false only for primitive classes.
        if (!Object.class.isAssignableFrom(cls)) {
            return null;
        }
        if (Collection.class.isAssignableFrom(cls)) {
            return null;
        }
        if (Map.class.isAssignableFrom(cls)) {
            return null;
        }
        if (cls.getAnnotation(com.google.gson.annotations.JsonAdapter.class) != null) {
            return null;
        }
        // Enum subclasses are declined, but Enum itself is not.
        if (Enum.class.isAssignableFrom(cls) && !Intrinsics.areEqual(cls, Enum.class)) {
            return null;
        }
        ObjectConstructor<T> constructor = this.constructorConstructor.get(typeToken);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // An interface gets an adapter with no fields.
        if (!cls.isInterface()) {
            Type declaredType = typeToken.getType();
            Class cls3 = cls;
            TypeToken typeToken4 = typeToken;
            // walk the class hierarchy up to Object
            while (!Intrinsics.areEqual(cls3, Object.class)) {
                Field[] declaredFields = cls3.getDeclaredFields();
                Intrinsics.checkNotNullExpressionValue(declaredFields, "fields");
                for (Field field : declaredFields) {
                    Intrinsics.checkNotNullExpressionValue(field, "field");
                    boolean serialize = excludeField(field, true);
                    boolean deserialize = excludeField(field, false);
                    // A field is bound when it takes part in either direction. The two flags are
                    // stored separately.
                    if (serialize || deserialize) {
                        // Needed so that private fields can be read and written.
                        field.setAccessible(true);
                        // The field type is resolved against the subtype being walked. For
                        // example, T in Base<T> becomes String when walking from Sub extends
                        // Base<String>.
                        Type fieldType = $Gson$Types.resolve(typeToken4.getType(), cls3, field.getGenericType());
                        FieldNamingStrategy namingStrategy = this.fieldNamingPolicy;
                        ArrayList types = ReflectionTypes.types;
                        SerializedName serializedName = field.getAnnotation(SerializedName.class);
                        List list;
                        if (serializedName == null) {
                            list = Collections.singletonList(namingStrategy.translateName(field));
                        } else {
                            String value = serializedName.value();
                            String[] alternate = serializedName.alternate();
                            if (alternate.length == 0) {
                                list = Collections.singletonList(value);
                            } else {
                                // The primary name comes first, then the alternates. For example,
                                // value "id" with alternate {"uid"} gives ["id", "uid"].
                                ArrayList arrayList2 = new ArrayList(alternate.length + 1);
                                arrayList2.add(value);
                                Collections.addAll(arrayList2, alternate);
                                list = arrayList2;
                            }
                        }
                        Intrinsics.checkNotNullExpressionValue(list, "getFieldNames(fieldNamingPolicy, field)");
                        FieldBinding boundField = null;
                        for (int i = 0; i < list.size(); i++) {
                            String str = (String) list.get(i);
                            // only the first name is used when serializing
                            if (i != 0) {
                                serialize = false;
                            }
                            ConstructorConstructor constructorConstructor = this.constructorConstructor;
                            TypeToken fieldToken = TypeToken.get(fieldType);
                            boolean isPrimitive = fieldToken.getRawType().isPrimitive();
                            // put returns any binding already under this name, and the first such
                            // clash is kept so it can be reported.
                            FieldBinding previous = (FieldBinding) linkedHashMap.put(str, new ReflectiveBoundField(str, serialize, deserialize, gson, constructorConstructor, field, fieldToken, str, isPrimitive));
                            if (boundField == null) {
                                boundField = previous;
                            }
                        }
                        // Any name clash fails the whole adapter. This includes a subclass field
                        // whose name matches a superclass field, and a field whose own names
                        // repeat.
                        if (boundField != null) {
                            String str2 = declaredType + " declares multiple JSON fields named " + (boundField != null ? boundField.name : null);
                            throw new IllegalArgumentException(str2.toString());
                        }
                    }
                }
                // Moves up to the resolved superclass. The loop stops once it reaches Object.
                Type superType = $Gson$Types.resolve(typeToken4.getType(), cls3, cls3.getGenericSuperclass());
                typeToken4 = TypeToken.get(superType);
                cls3 = typeToken4.getRawType();
                Intrinsics.checkNotNullExpressionValue(cls3, "newType.rawType");
            }
        }
        // The LinkedHashMap keeps subclass fields before superclass fields, and each class's
        // fields in getDeclaredFields order.
        return new ReflectiveTypeAdapter(constructor, linkedHashMap);
    }
}
