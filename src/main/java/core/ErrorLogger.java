/*
 * Logs a throwable with its stack trace under one fixed tag; String.valueOf turns a null message
 * into the text null.
 */
package core;

import android.util.Log;

/**
 * Logs a caught throwable that the caller chose not to rethrow.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logError(Throwable throwable) {
        Log.e("ErrorLogger", String.valueOf(throwable.getMessage()), throwable);
    }
}
