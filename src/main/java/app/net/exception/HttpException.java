/*
 * An IOException tagged with the request URL that keeps the original failure as its cause.
 */
package app.net.exception;

import java.io.IOException;

/**
 * A request that failed before a response arrived.
 */
public final class HttpException extends IOException {
    public final String url;

    public HttpException(String url, Throwable cause) {
        // Falls back to the cause's toString when the cause has no message.
        super(cause.getMessage() == null ? cause.toString() : cause.getMessage(), cause);
        this.url = url;
    }
}
