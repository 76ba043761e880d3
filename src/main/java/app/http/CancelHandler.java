/*
 * A function object holding one OkHttp Call; invoking it cancels that call and returns Unit.
 */
package app.http;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;

/**
 * Cancels the OkHttp call when the waiting coroutine is cancelled.
 */
public final class CancelHandler implements Function1<Throwable, Unit> {
    public final Call call;

    public CancelHandler(Call call) {
        this.call = call;
    }

    @Override
    public Unit invoke(Throwable cause) {
        // The cause is never consulted: any invocation, even with null, cancels the call.
        call.cancel();
        return Unit.INSTANCE;
    }
}
