/*
 * Flow collector that casts each emitted value to HttpResponse and hands it to the handler's
 * onResult function, dropping the value when onResult is null. Each emit returns Unit at once, so
 * it never suspends.
 */
package app.net;

import com.xy.widget.app.http.HttpResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class ResponseCallback<T> implements FlowCollector {
    public final app.network.ResponseCallback<T> handler;
    
    @Override
    public final Object emit(Object value, Continuation continuation) {
        HttpResponse response = (HttpResponse) value;
        Function1<? super HttpResponse<T>, ?> onResponse = handler.onResult;
        if (onResponse != null) {
            ((Function1) onResponse).invoke(response);
        }
        return Unit.INSTANCE;
    }

    public ResponseCallback(app.network.ResponseCallback<T> handler) {
        this.handler = handler;
    }
}
