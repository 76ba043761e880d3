/*
 * Converts sizes to pixels: dp through the system density, and design units through the display
 * width. Each screen dimension is read once through its cached provider.
 */
package app.ui;

import kotlin.LazyKt;
import android.content.res.Resources;

import kotlin.Lazy;

public final class ScreenUtils {

    public static final Lazy realWidthLazy = LazyKt.lazy(RealWidthProvider.INSTANCE);
    public static final Lazy realHeightLazy = LazyKt.lazy(RealHeightProvider.INSTANCE);
    public static final Lazy displayWidthLazy = LazyKt.lazy(DisplayWidthProvider.INSTANCE);
    public static final Lazy displayHeightLazy = LazyKt.lazy(DisplayHeightProvider.INSTANCE);

    public static final int getScreenWidth() {
        Number realWidth = (Number) realWidthLazy.getValue();
        return realWidth.intValue();
    }

    public static final int dpToPx(float dp) {
        Resources system = Resources.getSystem();
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28.
        return (int) (system.getDisplayMetrics().density * dp + 0.5f);
    }

    // Scales a value from a 375-wide design to the display width.
    public static final float scaleByDesignWidth(float value) {
        Number displayWidth = (Number) displayWidthLazy.getValue();
        // On a 1080 px wide display, 20 becomes 1080 / 375 * 20 = 57.6; a width of -1 from the
        // provider gives negative results.
        return (displayWidth.intValue() / ((float) 375)) * value;
    }

    public static final int designToPx(int designValue) {
        float scaled = scaleByDesignWidth(designValue);
        if (Float.isNaN(scaled)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // For example, 57.6 rounds to 58.
        return Math.round(scaled);
    }
}
