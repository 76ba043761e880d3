/*
 * An immutable holder for one nanosecond start time, attached to a request.
 */
package app.net.log;

/**
 * Request tag holding the moment the call was built, for the took-ms part of the log.
 */
public final class RequestTime {
    public final long startNanos;

    public RequestTime(long startNanos) {
        this.startNanos = startNanos;
    }
}
