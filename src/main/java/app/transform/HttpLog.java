/*
 * Sends the network layer's info, debug and error messages to Android's Log under one fixed tag,
 * so logcat can filter them together.
 */
package app.transform;

import android.util.Log;

/**
 * Logcat output for the network layer.
 */
public final class HttpLog {
    public static final String TAG = "HttpLog";

    private HttpLog() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
