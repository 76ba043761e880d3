/*
 * Keeps one process-wide singleton whose mutable client and converter fields are read by every
 * request when its call is built; a null converter means no converter tag.
 */
package app.transform;

import app.net.converter.BodyConverter;

import okhttp3.OkHttpClient;

/**
 * The shared OkHttp client and the default body converter every request uses; ApiClient fills them.
 */
public final class HttpConfig {
    public static final HttpConfig INSTANCE = new HttpConfig();

    public OkHttpClient okClient = new OkHttpClient();
    public BodyConverter converter;

    private HttpConfig() {
    }
}
