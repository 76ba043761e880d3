/*
 * Bridges a pause to a later delayed post. invoke captures the pending fallback task, and a
 * one-shot lifecycle observer compares it by identity on resume. A request that is replaced or
 * cleared in between therefore posts nothing.
 */
package app.widget.photo;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on the first pause after a pin request, that is when the launcher's confirmation covers the
 * screen. When the owner comes back, the request's fallback task is posted with a delay; a pin
 * result arriving first (PinResultObserver) clears it, so only a refused or silent pin reaches it
 * and is reported as -1.
 */
public final class PinPausedBlock extends Lambda<Unit> implements Function0<Unit> {
    public static final long FALLBACK_DELAY_MS = 1500L;
    public final LifecycleOwner owner;

    public PinPausedBlock(LifecycleOwner owner) {
        super(0);
        this.owner = owner;

    }

    @Override
    public final Unit invoke() {
        final PinFallbackTask task = WidgetPinManager.pinFallbackTask;
        // With no pending request there is nothing to schedule, and no observer is added.
        if (task == null) {
            return Unit.INSTANCE;
        }
        // addObserver replays lifecycle events up to the current state, so this must run after the
        // owner has paused. If it ran while the owner was resumed, onResume would fire at once and
        // post the task.
        this.owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner lifecycleOwner) {
                // Removed first, so each invoke posts the task at most once.
                lifecycleOwner.getLifecycle().removeObserver(this);
                // Only the request that was pending at the pause is reported.
                if (WidgetPinManager.pinFallbackTask == task) {
                    WidgetPinManager.INSTANCE.getMainHandler().postDelayed(task, FALLBACK_DELAY_MS);
                }
            }

            @Override
            public void onDestroy(LifecycleOwner lifecycleOwner) {
                // A lifecycle destroyed before resuming posts nothing and drops this observer.
                lifecycleOwner.getLifecycle().removeObserver(this);
            }
        });
        return Unit.INSTANCE;
    }
}
