/*
 * Coroutine body that BaseFragment.onViewCreated launches through launchWhenCreated to call the
 * fragment's loadData. create makes a fresh copy bound to a new continuation, and invoke creates
 * one and runs it at once. invokeSuspend rethrows a failed incoming result, then calls loadData
 * and finishes without suspending.
 */
package app.ui.base;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.xy.widget.app.ui.base.BaseFragment$onViewCreated$1", f = "BaseFragment.kt", l = {}, m = "invokeSuspend")
public final class BaseFragmentLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BaseFragment baseFragment;

    public BaseFragmentLoadCoroutine(BaseFragment baseFragment, Continuation<? super BaseFragmentLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.baseFragment = baseFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BaseFragmentLoadCoroutine(this.baseFragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((BaseFragmentLoadCoroutine) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // loadData runs only here, after all the hooks that onViewCreated calls before it launches
        // this coroutine.
        this.baseFragment.loadData();
        return Unit.INSTANCE;
    }
}
