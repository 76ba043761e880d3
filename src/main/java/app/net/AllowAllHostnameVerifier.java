/*
 * Hostname verifier whose verify defers to the current default HttpsURLConnection verifier and
 * returns its verdict; INSTANCE is a shared instance.
 */
package app.net;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier implements javax.net.ssl.HostnameVerifier {
    public static final app.net.AllowAllHostnameVerifier INSTANCE = new app.net.AllowAllHostnameVerifier();
    
    @java.lang.Override()
    public final boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
