/*
 * Registers, from a coroutine body, an observer that fires once on the next pause of a lifecycle
 * owner. invokeSuspend passes the owner and an AddObserver to
 * DeviceMediaUtils.observeViewLifecycle. AddObserver adds a DefaultLifecycleObserver whose onPause
 * removes itself and then calls the stored action; every other lifecycle callback is empty. invoke
 * does not run this instance directly; it builds a copy through create with the same owner and
 * action. Nothing in the body suspends, so it returns Unit as soon as registration is done.
 */
package com.xy.widget.app.kts;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.util.DeviceMediaUtils;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.xy.widget.app.kts.LifecycleKtKt$launchWhenPaused$1", f = "LifecycleKt.kt", l = {}, m = "invokeSuspend")
public final class LaunchWhenPausedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0<Unit> action;
    public final LifecycleOwner owner;

    public LaunchWhenPausedSuspend(LifecycleOwner owner, kotlin.jvm.functions.Function0<Unit> action, Continuation<? super LaunchWhenPausedSuspend> completion) {
        // Arity 2 matches the two parameters of invoke; the completion continuation is kept by the
        // base class.
        super(2, (Continuation) completion);
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs a fresh copy made by create, not this instance.
        return ((LaunchWhenPausedSuspend) (Continuation) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Ignores value; the copy differs from this instance only in its completion.
        return (Continuation<Unit>) (Continuation) new LaunchWhenPausedSuspend(this.owner, this.action, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any observer is attached.
        kotlin.ResultKt.throwOnFailure(result);
        DeviceMediaUtils.observeViewLifecycle(this.owner, new AddObserver(this.action));
        return Unit.INSTANCE;
    }

    /** Registers an observer that runs the action once, when the owner is paused. */
    public static final class AddObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final kotlin.jvm.functions.Function0<Unit> action;

        public AddObserver(kotlin.jvm.functions.Function0<Unit> action) {
            super(1);
            this.action = action;
        }

        @Override
        public final Object invoke(Object o) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) o;
            // Throws NullPointerException if invoked with null instead of an owner.
            Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
            lifecycleOwner.getLifecycle().addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
                @Override
                public final void onCreate(LifecycleOwner owner) {
                }

                @Override
                public final void onResume(LifecycleOwner owner) {
                }

                @Override
                public final void onStart(LifecycleOwner owner) {
                }

                @Override
                public final void onDestroy(LifecycleOwner owner) {
                }

                // Paused: detach and run the action.
                @Override
                public final void onPause(LifecycleOwner owner) {
                    // Detaching first keeps the action to a single run, even if the owner pauses
                    // again or the action throws.
                    owner.getLifecycle().removeObserver(this);
                    kotlin.jvm.functions.Function0<Unit> callback = action;
                    // A null action still leaves the observer detached, and nothing else happens.
                    if (callback != null) {
                        callback.invoke();
                    }
                }

                @Override
                public final void onStop(LifecycleOwner owner) {
                }
            });
            return Unit.INSTANCE;
        }
    }
}
