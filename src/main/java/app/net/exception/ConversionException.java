/*
 * An IOException that keeps the HTTP code, request URL and optional body text of a response, so
 * callers can read them without parsing the message.
 */
package app.net.exception;

import java.io.IOException;

import okhttp3.Response;

/**
 * A response that could not be turned into a result: no body, or an unsuccessful HTTP code.
 */
public final class ConversionException extends IOException {
    public final int code;
    public final String url;
    public final String body;

    public ConversionException(Response response, String body) {
        // The message is "HTTP <code> <url>", with the body on its own line only when the body is
        // non-empty.
        super("HTTP " + response.code() + " " + response.request().url() + (body == null || body.isEmpty() ? "" : "\n" + body));
        this.code = response.code();
        this.url = response.request().url().toString();
        this.body = body;
    }
}
