// A stand-in for the data-binding runtime (the served one doesn't fit): the rebind callback.
package androidx.databinding;

import android.view.Choreographer;

public final class RebindFrameCallback implements Choreographer.FrameCallback {
    public final ViewDataBinding binding;

    public RebindFrameCallback(ViewDataBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Runs the binding's rebind on the posted frame; the frame time is ignored.
        binding.rebindRunnable.run();
    }
}
