/*
 * Coroutine body that BaseActivity.onCreate launches through launchWhenCreated, holding the
 * activity it was created for. create copies the lambda onto a new continuation, and invoke builds
 * such a copy and runs it at once. invokeSuspend rethrows any failed incoming result, checks that
 * the activity reference is non-null, and completes without suspending.
 */
package app.ui.base;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.xy.widget.app.ui.base.BaseActivity$initActivity$3", f = "BaseActivity.kt", l = {}, m = "invokeSuspend")
public final class BaseActivityInitCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BaseActivity baseActivity;

    public BaseActivityInitCoroutine(BaseActivity baseActivity, Continuation<? super BaseActivityInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.baseActivity = baseActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BaseActivityInitCoroutine(this.baseActivity, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((BaseActivityInitCoroutine) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke passes Unit in, so this only throws when the coroutine is resumed with a failure
        // result.
        ResultKt.throwOnFailure(result);
        Objects.requireNonNull(this.baseActivity);
        return Unit.INSTANCE;
    }
}
