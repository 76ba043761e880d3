/*
 * Forwarding sink that TrackedRequestBody builds around the real sink; each write goes to the
 * delegate first, so the bytes reach it before the body reference is checked.
 */
package app.upload;

import java.io.IOException;
import java.util.Objects;

public final class TrackingSink extends okio.ForwardingSink {
    public final TrackedRequestBody requestBody;
    public long bytesWritten = 0L;
    
    public TrackingSink(TrackedRequestBody requestBody, okio.Sink delegate) {
        super(delegate);
        this.requestBody = requestBody;
    }
    
    @java.lang.Override()
    public final void write(okio.Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        Objects.requireNonNull(requestBody);
        throw null;
    }
}
