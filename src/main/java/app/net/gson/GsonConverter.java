/*
 * Reads the whole response body as a string and deserialises it with the given Gson into the Type
 * the caller asks for.
 */
package app.net.gson;

import app.net.converter.JsonConverter;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Reads a JSON response body with the given Gson.
 */
public final class GsonConverter implements JsonConverter {
    public final Gson gson;

    public GsonConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public <T> T convert(ResponseBody responseBody, Type type, boolean failOnUnknown) {
        try {
            String json = responseBody.string();
            return gson.fromJson(json, type);
        } catch (IOException e) {
            // This convert declares no checked exception, so read errors leave as
            // UncheckedIOException.
            throw new UncheckedIOException(e);
        } finally {
            // The body is closed on every path, including when Gson fails to parse.
            responseBody.close();
        }
    }
}
