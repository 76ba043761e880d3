/*
 * OkHttp request body whose writeTo wraps the sink in a TrackingSink only when the sink is neither
 * an okio Buffer nor the profiler's HttpTracker output stream tracker, which is matched by class
 * name within the sink's string form.
 */
package app.upload;

import okio.Okio;

import java.io.IOException;

public final class TrackedRequestBody extends okhttp3.RequestBody {
    
    @java.lang.Override()
    public final long contentLength() {
        throw null;
    }
    
    @java.lang.Override()
    public final okhttp3.MediaType contentType() {
        throw null;
    }
    
    @java.lang.Override()
    public final void writeTo(okio.BufferedSink sink) throws IOException {
        // only sinks that are neither a Buffer nor the profiler's stream tracker get wrapped
        if (!(sink instanceof okio.Buffer)
                && !sink.toString().contains("com.android.tools.profiler.support.network.HttpTracker$OutputStreamTracker")) {
            Okio.buffer(new TrackingSink(this, sink));
            throw null;
        }
        throw null;
    }
}
