/*
 * Converts org.json JSONObject values to and from JSON through gson's JsonElement tree, using a
 * JsonElement adapter obtained lazily through ObjectAdapterSupplier. Reading never returns null: a
 * null reader, an element that is not an object, or a parse failure each give an empty JSONObject.
 * Writing serializes the object to text, parses that text back with the same adapter and writes
 * the resulting tree.
 */
package com.xy.widget.app.integration.gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.ResultKt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.util.Objects;

import kotlin.Lazy;

import org.json.JSONObject;

public final class JSONObjectTypeAdapter extends TypeAdapter {
    public final Lazy proxyDelegate = LazyKt.lazy(ObjectAdapterSupplier.instance);

    public final TypeAdapter<JsonElement> getProxy() {
        Object value = proxyDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-proxy>(...)");
        return (TypeAdapter) value;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader == null) {
            return new JSONObject();
        }
        // The proxy consumes one whole value, so an array such as [1,2] is read in full and then
        // replaced by an empty object.
        JsonElement element = getProxy().read(jsonReader);
        Objects.requireNonNull(element);
        if (element instanceof JsonObject) {
            try {
                return new JSONObject(element.toString());
            } catch (Throwable e) {
                // the failure is dropped and an empty object is returned
                ResultKt.createFailure(e);
            }
        }
        return new JSONObject();
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
        JSONObject value = (JSONObject) o;
        // A null value becomes a JSON null; if the writer is null as well, nothing is written.
        if (value == null) {
            if (out != null) {
                out.nullValue();
                return;
            }
            return;
        }
        TypeAdapter writeProxy = getProxy();
        TypeAdapter readProxy = getProxy();
        String json = value.toString();
        writeProxy.write(out, readProxy.read(new JsonReader(new StringReader(json))));
    }
}
