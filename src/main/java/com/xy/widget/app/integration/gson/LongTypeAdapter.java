/*
 * Reads any JSON token as a long and defaults to 0 instead of failing: strings and numbers are
 * parsed, with BigDecimal truncation as the fallback, while nulls, booleans, arrays and objects
 * are consumed and give 0. Writing emits a null Long as 0.
 */
package com.xy.widget.app.integration.gson;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public final class LongTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        long longValue;
        if (jsonReader == null) {
            return 0L;
        }
        JsonToken token = jsonReader.peek();
        if (token == null) {
            jsonReader.skipValue();
            return 0L;
        }
        switch (token) {
            case STRING:
                String text = jsonReader.nextString();
                longValue = 0;
                // An empty or null string gives 0, and "42" parses directly to 42; text that
                // BigDecimal cannot parse either, such as "abc", throws NumberFormatException to
                // the caller.
                if (!(text == null || Intrinsics.areEqual("", text))) {
                    try {
                        longValue = Long.parseLong(text);
                    } catch (NumberFormatException e) {
                        // values such as "1.5" or exponent forms are truncated
                        longValue = new BigDecimal(text).longValue();
                    }
                }
                break;
            case NUMBER:
                try {
                    longValue = jsonReader.nextLong();
                } catch (NumberFormatException e) {
                    // Reached when the number is not an exact long, e.g. 2.9 is read as text and
                    // truncated to 2.
                    longValue = new BigDecimal(jsonReader.nextString()).longValue();
                }
                break;
            case NULL:
                jsonReader.nextNull();
                longValue = 0;
                break;
            // Booleans, arrays and objects are skipped whole.
            default:
                jsonReader.skipValue();
                longValue = 0;
                break;
        }
        return Long.valueOf(longValue);
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
        Long value = (Long) o;
        Intrinsics.checkNotNullParameter(out, "out");
        out.value(value != null ? value.longValue() : 0);
    }
}
