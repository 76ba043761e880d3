/*
 * Maps any throwable to a code and a message: a ConversionException gives its HTTP code, and
 * anything else gives NETWORK_ERROR.
 */
package app.net.exception;

/**
 * Turns a failed request into the code and message of an error HttpResponse.
 */
public final class ErrorResponses {
    /** Code for failures that carry no HTTP status. */
    public static final int NETWORK_ERROR = -1;

    private ErrorResponses() {
    }

    public static int code(Throwable error) {
        if (error instanceof ConversionException) {
            return ((ConversionException) error).code;
        }
        return NETWORK_ERROR;
    }

    public static String message(Throwable error) {
        String message = error.getMessage();
        // A throwable with no message is described by its simple class name, so the result is
        // never null.
        return message == null ? error.getClass().getSimpleName() : message;
    }
}
