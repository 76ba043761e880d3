/*
 * Implements a coroutine body directly as a SuspendLambda. invoke makes a fresh instance through
 * create and runs invokeSuspend once with Unit as the starting result. The body rethrows a failed
 * result, then reloads the fragment's list only while its view exists, and always returns Unit, so
 * the coroutine finishes in a single step. The data field is carried into each copy but never read
 * by the body.
 */
package app.ui.wallpaper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Launched by WidgetStoreEventListener on event 2 (a saved widget was edited; the value is its
 * position in the saved list). The fragment reloads its list from the widget cache, so the edited
 * widget shows its new look. It never suspends.
 */
public final class WidgetStoreEventContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Object data;
    public final WidgetStoreFragment fragment;

    public WidgetStoreEventContinuation(Object data, WidgetStoreFragment fragment, Continuation<? super WidgetStoreEventContinuation> continuation) {
        // Arity 2 matches Function2: the coroutine scope plus the continuation.
        super(2, (Continuation) continuation);
        this.data = data;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // create copies the captured data and fragment into a new instance tied to the given
        // completion, so each launch runs on its own object.
        return (Continuation<Unit>) (Continuation) new WidgetStoreEventContinuation(this.data, this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Passing Unit starts the body as a first, successful resume.
        return ((WidgetStoreEventContinuation) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in as the result is rethrown here rather than letting the reload run.
        ResultKt.throwOnFailure(result);
        // Only a fragment whose view exists has a list to redraw.
        if (this.fragment.getView() != null) {
            this.fragment.loadData();
        }
        return Unit.INSTANCE;
    }
}
