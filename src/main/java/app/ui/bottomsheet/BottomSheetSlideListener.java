package app.ui.bottomsheet;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import shape.SlideOffsetHandler;

/**
 * Forwards each animated value of a ValueAnimator to the slide-offset handler of the given bottom
 * sheet behavior.
 */
public final class BottomSheetSlideListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior behavior;

    public BottomSheetSlideListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(@NonNull ValueAnimator animator) {
        // The cast assumes the animator animates floats; any other value type throws
        // ClassCastException.
        float value = (Float)animator.getAnimatedValue();
        SlideOffsetHandler handler = this.behavior.i;
        // While the behavior has no handler, animation frames are dropped.
        if (handler != null) {
            handler.setSlideOffset(value);
        }

    }
}
