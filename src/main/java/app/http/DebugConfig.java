/*
 * One mutable static flag, off by default, read globally.
 */
package app.http;

/**
 * When set, failed requests are printed with their URL.
 */
public final class DebugConfig {
    public static boolean debug = false;

    private DebugConfig() {
    }
}
