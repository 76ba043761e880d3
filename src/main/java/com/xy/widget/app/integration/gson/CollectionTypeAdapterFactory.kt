/*
 * Supplies Gson adapters for Collection types. It returns null for excluded raw types, arrays and
 * non-collections, which lets Gson fall through to its other factories. Otherwise it pairs the
 * element type's adapter with a constructor for the concrete collection class and hands both to
 * CollectionTypeAdapter.
 */
package com.xy.widget.app.integration.gson

import app.gson.TypeSets
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.reflect.TypeToken
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class CollectionTypeAdapterFactory(
  val constructorConstructor: ConstructorConstructor
) : TypeAdapterFactory {
  override fun <T> create(gson: Gson, typeToken: TypeToken<T>): TypeAdapter<T>? {
    val type: Type = typeToken.type
    val rawType = typeToken.rawType
    if (TypeSets.excluded.contains(rawType)) return null
    //数组
    if (type is GenericArrayType) return null
    if (type is Class<*>) {
      if (type.isArray) return null
    }
    if (!Collection::class.java.isAssignableFrom(rawType)) return null
    // For a raw collection with no type argument, the element type resolves to Object.
    val elementType = `$Gson$Types`.getCollectionElementType(
      type,
      rawType
    )
    val adapter = gson.getAdapter(
      TypeToken.get(
        elementType
      )
    )
    val constructor = constructorConstructor.get(
      typeToken
    )
    @Suppress("UNCHECKED_CAST")
    return CollectionTypeAdapter<Any?>(
      gson,
      elementType,
      adapter as TypeAdapter<Any?>,
      constructor as ObjectConstructor<out MutableCollection<Any?>>
    ) as TypeAdapter<T>
  }
}
