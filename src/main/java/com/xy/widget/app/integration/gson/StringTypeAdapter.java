/*
 * Reads any JSON token as a String and never yields null: numbers keep their literal text,
 * booleans become "true" or "false", and nulls, arrays and objects are consumed and give "".
 * Writing turns a null String into "" rather than a JSON null.
 */
package com.xy.widget.app.integration.gson;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class StringTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader == null) {
            return "";
        }
        JsonToken token = jsonReader.peek();
        if (token == null) {
            jsonReader.skipValue();
            return "";
        }
        switch (token) {
            case STRING:
                String text = jsonReader.nextString();
                if (text != null) {
                    return text;
                }
                return "";
            case NUMBER:
                // A number token comes back as its text in the input, e.g. 1.50 gives "1.50".
                String numberText = jsonReader.nextString();
                if (numberText != null) {
                    return numberText;
                }
                return "";
            case BOOLEAN:
                return Boolean.toString(jsonReader.nextBoolean());
            case NULL:
                jsonReader.nextNull();
                return "";
            // Arrays and objects are skipped whole, nested content included.
            default:
                jsonReader.skipValue();
                return "";
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object o) throws IOException {
        String value = (String) o;
        Intrinsics.checkNotNullParameter(jsonWriter, "out");
        if (value == null) {
            value = "";
        }
        jsonWriter.value(value);
    }
}
