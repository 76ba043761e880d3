/*
 * Gson adapter that maps several JSON forms to a non-null Boolean: boolean literals, strings, and
 * non-zero whole numbers. JSON null and any other token give false, and a null value is written as
 * false.
 */
package com.xy.widget.app.integration.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class BooleanTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public Boolean read(JsonReader in) throws IOException {
        boolean result;
        if (in == null) {
            result = false;
        } else {
            if (in.peek() == JsonToken.BOOLEAN) {
                result = in.nextBoolean();
            } else if (in.peek() == JsonToken.STRING) {
                // parseBoolean ignores case and returns true only for "true", so "TRUE" gives true
                // while "yes" and "1" give false.
                result = Boolean.parseBoolean(in.nextString());
            } else if (in.peek() == JsonToken.NUMBER) {
                // nextInt rejects fractions such as 0.5 with NumberFormatException, so only whole
                // numbers reach the zero check; for example, 2 gives true and 0 gives false.
                if (in.nextInt() != 0) {
                    result = true;
                } else {
                    result = false;
                }
            } else if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                result = false;
            } else {
                in.skipValue();
                result = false;
            }
        }
        return result;
    }

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        out.value(Boolean.TRUE.equals(value));
    }
}
