/*
 * Supplies the display height in pixels from the default display's getSize, for lazy caching; it
 * gives -1 when no window manager is available.
 */
package app.ui;

import android.graphics.Point;
import android.view.WindowManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.blankj.utilcode.util.Utils;

public final class DisplayHeightProvider extends Lambda implements Function0 {
    public static final DisplayHeightProvider INSTANCE = new DisplayHeightProvider();

    public DisplayHeightProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        WindowManager windowManager = (WindowManager) Utils.getApp().getSystemService("window");
        if (windowManager == null) {
            return -1;
        } else {
            Point point = new Point();
            // getSize reports the area available to the app, which can leave out system bars,
            // unlike getRealSize.
            windowManager.getDefaultDisplay().getSize(point);
            return point.y;
        }
    }
}
