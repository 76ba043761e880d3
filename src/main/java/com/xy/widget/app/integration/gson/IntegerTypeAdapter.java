/*
 * Gson adapter that reads Integer leniently. Empty strings, JSON null and unexpected tokens give
 * 0. Fractional and out-of-range values are converted through double and cut to int instead of
 * being rejected. A null value is written as 0.
 */
package com.xy.widget.app.integration.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public final class IntegerTypeAdapter extends TypeAdapter<Integer> {

    @Override
    public Integer read(JsonReader in) throws IOException {
        int result = 0;
        if (in == null) {
            result = 0;
        } else {
            if (in.peek() == JsonToken.NUMBER) {
                try {
                    // nextInt throws for values such as 2.5 or ones beyond int range without
                    // consuming the token, so nextDouble then reads the same value.
                    result = in.nextInt();
                } catch (NumberFormatException e) {
                    // The cast truncates toward zero and saturates: 2.9 gives 2, -2.9 gives -2,
                    // and 3e10 gives Integer.MAX_VALUE.
                    result = (int) in.nextDouble();
                }
            } else if (in.peek() == JsonToken.STRING) {
                String text = in.nextString();
                if (text != null && !"".equals(text)) {
                    try {
                        result = Integer.parseInt(text);
                    } catch (NumberFormatException e) {
                        // The fallback goes through double: "2.9" gives 2, "16777217.0" gives
                        // 16777217, and "abc" throws.
                        result = (int) (new BigDecimal(text)).doubleValue();
                    }
                } else {
                    result = 0;
                }
            } else if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                result = 0;
            } else {
                in.skipValue();
                result = 0;
            }
        }
        return result;
    }

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        out.value(Integer.valueOf(value != null ? value.intValue() : 0));
    }
}
