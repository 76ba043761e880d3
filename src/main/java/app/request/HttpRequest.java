/*
 * Collects a GET request's URL, query parameters and headers in insertion-ordered maps through
 * chained add methods, then turns them into an OkHttp Call only when createCall runs. buildRequest
 * merges the parameters into the parsed URL, copies the headers and attaches two tags: the
 * converter from the shared config and a start mark. createCall and buildRequest both read
 * ApiClient.config() at call time, so the client and converter in force then are the ones used.
 * Anything added after createCall does not reach that call.
 */
package app.request;

import app.net.converter.BodyConverter;
import app.net.log.RequestTime;
import app.network.ApiClient;
import app.transform.HttpConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * One GET request: its URL, query parameters and headers. createCall builds the OkHttp call on the
 * client that ApiClient installs in HttpConfig, tagged with the converter and the start time.
 */
public final class HttpRequest implements CallFactory {

    public final String url;
    /**
     * Parameters are read only in buildRequest, so later additions affect only calls created
     * afterwards.
     */
    public final Params param = new Params();
    public final Map<String, String> headers = new LinkedHashMap<>();

    private HttpRequest(String url) {
        this.url = url;
    }

    /**
     * Does the same as create; the URL is stored as given and parsed only in buildRequest.
     */
    public static HttpRequest get(String url) {
        return new HttpRequest(url);
    }

    public static HttpRequest create(String url) {
        return new HttpRequest(url);
    }

    /**
     * A null map is ignored; a key already present keeps its position and takes the new value, as
     * putAll does on a LinkedHashMap.
     */
    public HttpRequest addHeaders(Map<String, String> headers) {
        if (headers != null) {
            this.headers.putAll(headers);
        }
        return this;
    }

    public HttpRequest addAll(Map<String, String> headers) {
        return addHeaders(headers);
    }

    /**
     * Re-adding a key replaces its value but keeps its first position in the query string.
     */
    public HttpRequest add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    public Request buildRequest() {
        // HttpUrl.get throws IllegalArgumentException for text that is not a well-formed http or
        // https URL, so a bad URL fails here rather than in the constructor.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> entry : param.values.entrySet()) {
            // String.valueOf writes a null value as the text "null"; for example add("page", 2)
            // appends page=2 after any query the URL already carries.
            urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build()).get();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // The map holds each header name once, so no name is sent twice from here.
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        HttpConfig config = ApiClient.config();
        if (config.converter != null) {
            // Tagging by class lets code that later handles the response look the converter up by
            // BodyConverter.class; with no converter set, no tag is attached.
            builder.tag(BodyConverter.class, config.converter);
        }
        // nanoTime marks only an instant for measuring intervals, so this start value means
        // something only when compared with a later nanoTime reading.
        builder.tag(RequestTime.class, new RequestTime(System.nanoTime()));
        return builder.build();
    }

    @Override
    public Call createCall() {
        // Every call builds a new Request, so each Call gets its own start mark and the current
        // converter.
        return ApiClient.config().okClient.newCall(buildRequest());
    }

    /**
     * Query parameters, kept in the order they were added.
     */
    public static final class Params {
        /**
         * Exposed directly so buildRequest can iterate it; values may be any object and are
         * stringified there.
         */
        public final Map<String, Object> values = new LinkedHashMap<>();

        public Params add(String key, Object value) {
            values.put(key, value);
            return this;
        }
    }
}
