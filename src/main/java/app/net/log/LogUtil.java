/*
 * Static logging switches and helpers for rendering a response. The helpers decide whether a body
 * is readable text, peek at it without consuming it, pretty-print JSON when an indent is set, and
 * list headers one per line.
 */
package app.net.log;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Logging switches and the helpers that format a response for the log.
 */
public final class LogUtil {
    public static boolean isDebug = false;
    public static boolean verbose = false;
    /** Indent for pretty-printed JSON; negative leaves the body as it came. */
    public static int jsonIndent = -1;

    private LogUtil() {
    }

    /** True when the body is compressed with something other than identity or gzip. */
    public static boolean isBinaryEncoded(Headers headers) {
        String encoding = headers.get("Content-Encoding");
        // identity and gzip count as readable, as does a missing header; any other encoding, such
        // as br, counts as binary.
        return encoding != null && !encoding.equalsIgnoreCase("identity") && !encoding.equalsIgnoreCase("gzip");
    }

    /** Reads the body without consuming it (at most 1 MB). */
    public static String readBody(Response response) throws IOException {
        // peekBody copies up to the limit and leaves the real body unread for the caller; longer
        // bodies are cut at 1 MiB.
        return response.peekBody(1024L * 1024L).string();
    }

    public static String formatBody(String body, int indent) {
        // A negative indent or a null body returns the input unchanged.
        if (indent < 0 || body == null) {
            return body;
        }
        try {
            String trimmed = body.trim();
            if (trimmed.startsWith("{")) {
                // For example, {"a":1} with indent 2 prints over three lines; text that only looks
                // like JSON falls through to the raw body.
                return new JSONObject(trimmed).toString(indent);
            }
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(indent);
            }
        } catch (Exception ignored) {
            // not JSON: logged as it is
        }
        return body;
    }

    public static String headersToString(Headers headers) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < headers.size(); i++) {
            // Every header occurrence gets its own "name: value" line, so a repeated header
            // appears several times.
            builder.append(headers.name(i)).append(": ").append(headers.value(i)).append("\n");
        }
        return builder.toString();
    }
}
