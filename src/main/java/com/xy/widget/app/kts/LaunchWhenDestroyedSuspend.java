package com.xy.widget.app.kts;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import o5.d_2;

import q5.e_2;
import q5.i_2;

import app.util.DeviceMediaUtils;

import kotlin.jvm.functions.Function2;

/**
 * Holds an owner and an action; running it registers, through
 * DeviceMediaUtils.observeViewLifecycle, an observer that fires once on destroy.
 */
@e_2(c = "com.xy.widget.app.kts.LifecycleKtKt$launchWhenDestroyed$1", f = "LifecycleKt.kt", l = {}, m = "invokeSuspend")
public final class LaunchWhenDestroyedSuspend extends i_2 implements Function2 {
    public final kotlin.jvm.functions.Function0<Unit> action;
    public final LifecycleOwner owner;

    public LaunchWhenDestroyedSuspend(LifecycleOwner owner, kotlin.jvm.functions.Function0<Unit> action, d_2<? super LaunchWhenDestroyedSuspend> completion) {
        super(2, (d_2) completion);
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object i(Object coroutineScope, Object continuation) {
        // Runs a fresh copy made by b, not this instance.
        return ((LaunchWhenDestroyedSuspend) (d_2) b(coroutineScope, (d_2<?>) continuation)).m(Unit.INSTANCE);
    }

    @Override
    public final d_2<Unit> b(Object value, d_2<?> completion) {
        // The copy keeps the same owner and action; the value argument is ignored.
        return (d_2<Unit>) (d_2) new LaunchWhenDestroyedSuspend(this.owner, this.action, (d_2) completion);
    }

    @Override
    public final Object m(Object result) {
        k5.d_2.q(result);
        DeviceMediaUtils.observeViewLifecycle(this.owner, new AddObserver(this.action));
        return Unit.INSTANCE;
    }

    /** Registers an observer that runs the action once, when the owner is destroyed. */
    public static final class AddObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final kotlin.jvm.functions.Function0<Unit> action;

        public AddObserver(kotlin.jvm.functions.Function0<Unit> action) {
            super(1);
            this.action = action;
        }

        @Override
        public final Object invoke(Object o) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) o;
            Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
            lifecycleOwner.getLifecycle().addObserver(new androidx.lifecycle.c_2() {
                @Override
                public final void a() {
                }

                @Override
                public final void b(LifecycleOwner p) {
                }

                @Override
                public final void c(LifecycleOwner p) {
                }

                // Destroyed: detach and run the action.
                @Override
                public final void d(LifecycleOwner p) {
                    // Removed before the action runs, so it fires at most once, even if the action
                    // throws.
                    p.getLifecycle().removeObserver(this);
                    kotlin.jvm.functions.Function0<Unit> function0 = action;
                    // A null action only detaches the observer.
                    if (function0 != null) {
                        function0.invoke();
                    }
                }

                @Override
                public final void h(LifecycleOwner p) {
                }

                @Override
                public final void i(LifecycleOwner p) {
                }
            });
            return Unit.INSTANCE;
        }
    }
}
