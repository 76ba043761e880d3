/*
 * Wraps HttpLog's static debug and error calls in one shared instance, so callers can hold a
 * logger object.
 */
package app.transform;

/**
 * The logger the response converter writes its request-end lines to.
 */
public final class HttpLogger {
    public static final HttpLogger logger = new HttpLogger();

    public void debug(String message) {
        HttpLog.debug(message);
    }

    public void error(String message, Throwable error) {
        HttpLog.error(message, error);
    }
}
