/*
 * Declares the one method that yields a ready-to-run OkHttp Call for a request.
 */
package app.request;

import okhttp3.Call;

/**
 * Something that can build the OkHttp call for one request.
 */
public interface CallFactory {
    Call createCall();
}
