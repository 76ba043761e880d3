/*
 * Holds an optional handler that receives the typed HttpResponse result.
 */
package app.network;

import com.xy.widget.app.http.HttpResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResponseCallback<T> {
    public Function1<? super HttpResponse<T>, ?> onResult;
}
