package app.ui.bottomsheet;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.shape.MaterialShapeDrawable;

import java.lang.reflect.Field;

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
        MaterialShapeDrawable handler = shapeDrawable(this.behavior);
        // While the behavior has no handler, animation frames are dropped.
        if (handler != null) {
            handler.setInterpolation(value);
        }

    }

    // The behavior keeps its shape drawable in a private field: it is read reflectively, and null
    // when the behavior has none or the field can't be read.
    private static MaterialShapeDrawable shapeDrawable(BottomSheetBehavior behavior) {
        try {
            Field field = BottomSheetBehavior.class.getDeclaredField("materialShapeDrawable");
            field.setAccessible(true);
            return (MaterialShapeDrawable) field.get(behavior);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
