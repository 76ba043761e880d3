/*
 * Gives each thread its own Random, created lazily through ThreadLocal when that thread first
 * reads it.
 */
package app.random;

import java.util.Random;

/**
 * Keeps one Random per thread, made on the thread's first get().
 */
public final class RandomStorage extends ThreadLocal<Random> {

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
