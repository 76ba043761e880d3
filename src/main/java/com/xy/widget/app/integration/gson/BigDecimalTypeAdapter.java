/*
 * Gson adapter that reads BigDecimal leniently and never returns null. Numbers and numeric strings
 * are parsed; empty strings, JSON null and any other token are consumed and give zero. Writing
 * puts out zero for a null value.
 */
package com.xy.widget.app.integration.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public final class BigDecimalTypeAdapter extends TypeAdapter<BigDecimal> {

    @Override
    public BigDecimal read(JsonReader in) throws IOException {
        BigDecimal decimal;
        if (in == null) {
            decimal = new BigDecimal(0);
        } else {
            JsonToken token = in.peek();
            if (token == JsonToken.NUMBER || token == JsonToken.STRING) {
                String text = in.nextString();
                if (text != null && !"".equals(text)) {
                    // Text that is not a number, such as "abc", makes the BigDecimal constructor
                    // throw NumberFormatException.
                    decimal = new BigDecimal(text);
                } else {
                    decimal = new BigDecimal(0);
                }
            } else if (token == JsonToken.NULL) {
                in.nextNull();
                decimal = new BigDecimal(0);
            } else {
                // skipValue consumes a whole object or array, so the reader stays positioned for
                // the next field.
                in.skipValue();
                decimal = new BigDecimal(0);
            }
        }
        return decimal;
    }

    @Override
    public void write(JsonWriter out, BigDecimal value) throws IOException {
        out.value(value != null ? value : new BigDecimal(0));
    }
}
