// A stand-in for the data-binding runtime (the served one doesn't fit): the rebind callback.
package androidx.databinding;

import android.view.Choreographer;

public final class e_2 implements Choreographer.FrameCallback {
    public final ViewDataBinding a;

    public e_2(ViewDataBinding binding) {
        a = binding;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Runs the binding's d on the posted frame; the frame time is ignored.
        a.d.run();
    }
}
