/*
 * Reads the version constant of the OkHttp on the class path. It returns that constant as an
 * "okhttp/" string, or compares it part by part with another dotted version.
 */
package app.net.compat;

import okhttp3.OkHttp;

/**
 * Version checks against the OkHttp on the class path.
 */
public final class OkHttpCompat {
    private OkHttpCompat() {
    }

    public static String versionInfo() {
        return "okhttp/" + OkHttp.VERSION;
    }

    /** Compares the OkHttp version with a dotted version: negative, 0 or positive. */
    public static int compareVersion(String version) {
        // Splits on dots and hyphens, so 5.0.0-alpha.2 becomes 5, 0, 0, alpha, 2.
        String[] mine = OkHttp.VERSION.split("[.-]");
        String[] other = version.split("[.-]");
        // Missing parts count as 0: comparing 4.12.0 with 4.9 stops at 12 vs 9 and returns
        // positive, while 4.0 equals 4.0.0.
        for (int i = 0; i < Math.max(mine.length, other.length); i++) {
            int a = i < mine.length ? parse(mine[i]) : 0;
            int b = i < other.length ? parse(other[i]) : 0;
            if (a != b) {
                return Integer.compare(a, b);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part);
        } catch (NumberFormatException e) {
            // A non-numeric part such as alpha counts as 0.
            return 0;
        }
    }
}
