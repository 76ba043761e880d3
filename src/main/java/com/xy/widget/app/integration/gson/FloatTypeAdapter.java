/*
 * Gson adapter that reads Float leniently with a zero fallback. Numbers are read as double and
 * narrowed, while numeric strings are parsed directly as float. Empty strings, JSON null and any
 * other token give 0.0, and a null value is written as 0.0.
 */
package com.xy.widget.app.integration.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FloatTypeAdapter extends TypeAdapter<Float> {

    @Override
    public Float read(JsonReader in) throws IOException {
        float result;
        if (in == null) {
            result = 0.0F;
        } else {
            if (in.peek() == JsonToken.NUMBER) {
                // Narrowing loses precision and overflows to infinity; for example, 1e39 becomes
                // Float.POSITIVE_INFINITY.
                result = (float) in.nextDouble();
            } else if (in.peek() == JsonToken.STRING) {
                String text = in.nextString();
                if (text != null && !"".equals(text)) {
                    // Non-numeric text throws NumberFormatException, while "1e39" parses to
                    // infinity rather than failing.
                    result = Float.parseFloat(text);
                } else {
                    result = 0.0F;
                }
            } else if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                result = 0.0F;
            } else {
                in.skipValue();
                result = 0.0F;
            }
        }
        return result;
    }

    @Override
    public void write(JsonWriter out, Float value) throws IOException {
        out.value(value != null ? value.floatValue() : 0.0F);
    }
}
