/*
 * Gson adapter for collections that builds each result through a supplied ObjectConstructor. It
 * reads and writes elements with an element adapter created lazily on first use. That element
 * adapter is a TypeAdapterRuntimeTypeWrapper built by RuntimeTypeWrapperFactory from the Gson
 * instance, the declared element type and the base adapter. Reading returns either a constructed
 * collection or Kotlin's empty list, and writing turns a null collection into an empty JSON array.
 */
package com.xy.widget.app.integration.gson;

import kotlin.LazyKt;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

/**
 * Reads JSON arrays and drops null elements; a JSON null or any non-array token is consumed and
 * replaced by an empty collection of the declared type.
 */
public final class CollectionTypeAdapter<E> extends TypeAdapter<Collection<E>> {
    /**
     * May be null; arrays are then still read element by element, but every element is discarded
     * and an empty list is returned.
     */
    public final ObjectConstructor<? extends Collection<E>> collectionCreator;
    /**
     * Lazy, so the wrapper is only built when the first element is read or written.
     */
    public final Lazy elementAdapterDelegate;

    private TypeAdapter getElementAdapter() {
        return (TypeAdapter) this.elementAdapterDelegate.getValue();
    }

    @Override
    public Collection<E> read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        Collection collection;
        if (token == JsonToken.NULL) {
            // Collection stays unassigned here and below; both paths fall through to the empty one.
            in.nextNull();
        } else if (token != JsonToken.BEGIN_ARRAY) {
            in.skipValue();
        } else {
            // A new collection is made for each array; for example, [1,null,2] read with an
            // ArrayList constructor yields [1, 2].
            collection = this.collectionCreator != null ? this.collectionCreator.construct() : null;
            in.beginArray();

            while (in.hasNext()) {
                // Every element is read, even one that is then dropped, so the reader stays
                // positioned at the next element.
                Object element = this.getElementAdapter().read(in);
                if (element != null) {
                    if (collection != null) {
                        collection.add(element);
                    }
                }
            }

            // endArray consumes the closing bracket, so the caller's next read starts at the
            // following token.
            in.endArray();
            if (collection != null) {
                return collection;
            }
        }

        // Null or non-array values become a new empty collection; unconstructible ones an empty list
        collection = this.collectionCreator != null ? this.collectionCreator.construct() : CollectionsKt.emptyList();
        return collection;
    }

    @Override
    public void write(JsonWriter out, Collection<E> value) throws IOException {
        if (value == null) {
            // jsonValue writes the raw text [] in place of the null collection.
            out.jsonValue("[]");
        } else {
            out.beginArray();
            Iterator iterator = value.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                // Null elements are passed to the element adapter as they are, so that adapter
                // decides how they are written.
                this.getElementAdapter().write(out, element);
            }

            out.endArray();
        }

    }

    /**
     * The base element adapter is not used directly; it is wrapped so that Gson can choose an
     * adapter for each element's runtime type.
     */
    public CollectionTypeAdapter(Gson gson, Type elementType, TypeAdapter<E> elementTypeAdapter, ObjectConstructor<? extends Collection<E>> collectionCreator) {
        super();
        this.collectionCreator = collectionCreator;
        this.elementAdapterDelegate = LazyKt.lazy(new RuntimeTypeWrapperFactory(gson, elementTypeAdapter, elementType));
    }
}
