/*
 * Gson adapter that reads Double leniently and never returns null. Numbers and numeric strings are
 * parsed; empty strings, JSON null and any other token give 0.0. A null value is written as 0.0.
 */
package com.xy.widget.app.integration.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DoubleTypeAdapter extends TypeAdapter<Double> {

    @Override
    public Double read(JsonReader in) throws IOException {
        double result;
        if (in == null) {
            result = 0.0;
        } else {
            if (in.peek() == JsonToken.NUMBER) {
                result = in.nextDouble();
            } else if (in.peek() == JsonToken.STRING) {
                String text = in.nextString();
                if (text == null || "".equals(text)) {
                    // Empty text becomes "0" so that parseDouble returns 0.0 instead of throwing;
                    // other non-numeric text such as "abc" still throws NumberFormatException.
                    text = "0";
                }

                result = Double.parseDouble(text);
            } else if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                result = 0.0;
            } else {
                in.skipValue();
                result = 0.0;
            }
        }
        return result;
    }

    @Override
    public void write(JsonWriter out, Double value) throws IOException {
        out.value(value != null ? value : 0.0);
    }
}
