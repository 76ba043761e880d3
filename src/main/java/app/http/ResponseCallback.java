/*
 * An OkHttp callback that bridges an enqueued call to a suspended coroutine. A response goes
 * through the converter, and a transport failure becomes an HttpException; either way the
 * continuation is resumed with a value or a failure.
 */
package app.http;

import app.net.exception.HttpException;

import java.io.IOException;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import net.calranix.ResponseConverter;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Resumes the waiting coroutine with the parsed response, or with the failure.
 */
public final class ResponseCallback<T> implements Callback {
    public final CancellableContinuation<T> continuation;
    public final ResponseConverter<T> parser;

    public ResponseCallback(CancellableContinuation<T> continuation, ResponseConverter<T> parser) {
        this.continuation = continuation;
        this.parser = parser;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object result;
        try {
            result = parser.convert(response);
        } catch (Throwable e) {
            // createFailure boxes the throwable as a Result failure, so resumeWith rethrows it
            // where the coroutine waits.
            result = ResultKt.createFailure(e);
        } finally {
            // The response is closed before resuming, whether conversion succeeded or threw.
            response.close();
        }
        continuation.resumeWith(result);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The transport error is wrapped with the request URL, so the failure names the call that
        // failed.
        continuation.resumeWith(ResultKt.createFailure(new HttpException(call.request().url().toString(), e)));
    }
}
