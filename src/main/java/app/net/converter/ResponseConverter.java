/*
 * Contract for turning a response body into a requested type.
 */
package app.net.converter;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public interface ResponseConverter {
    <T> T convert(final ResponseBody responseBody, Type type, boolean failOnUnknown);
}
