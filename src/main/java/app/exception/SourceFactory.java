/*
 * Holds one process-wide SafeThrowableHelper, made when the class loads. The nested Companion's
 * static defaultSource hands out an IntSource obtained from that helper.
 */
package app.exception;

import app.random.IntSource;
import app.util.errors.SuppressedExceptionHandler;

/**
 * Picks the platform helper once and makes the default number source from it.
 */
public final class SourceFactory {

    // SuppressedExceptionHandler is the platform's SafeThrowableHelper.
    public static final SafeThrowableHelper helper = new SuppressedExceptionHandler();

    private SourceFactory() {
    }

    public static final class Companion {

        private Companion() {
        }

        public static IntSource defaultSource() {
            // Asks the shared helper on every call; whether each call gets a fresh strategy is up
            // to the helper.
            return helper.createStrategy();
        }
    }
}
