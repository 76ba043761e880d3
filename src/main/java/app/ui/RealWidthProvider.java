/*
 * Supplies the full physical display width in pixels from getRealSize, including system bars; it
 * gives -1 when no window manager is available.
 */
package app.ui;

import android.graphics.Point;
import android.view.WindowManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.blankj.utilcode.util.Utils;

public final class RealWidthProvider extends Lambda implements Function0 {
    public static final RealWidthProvider INSTANCE = new RealWidthProvider();

    public RealWidthProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        WindowManager windowManager = (WindowManager) Utils.getApp().getSystemService("window");
        if (windowManager == null) {
            return -1;
        } else {
            Point point = new Point();
            // getRealSize counts the whole screen, unlike getSize, which reports only the app's
            // area.
            windowManager.getDefaultDisplay().getRealSize(point);
            return point.x;
        }
    }
}
