/*
 * Shared no-argument action that shows the short toast for a failed wallpaper set, the same text
 * SetWallpaperResultAction shows for false.
 */
package app.ui.action;

import com.blankj.utilcode.util.StringUtils;
import com.xy.widgetal.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.blankj.utilcode.util.ToastUtils;

public final class WallpaperSetFailAction extends Lambda implements Function0 {
    /**
     * The action holds no state, so this one INSTANCE is reused.
     */
    public static final WallpaperSetFailAction INSTANCE = new WallpaperSetFailAction();

    public WallpaperSetFailAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ToastUtils.showShort(StringUtils.getString(R.string.wallpaper_set_fail, new Object[0]));
        return Unit.INSTANCE;
    }
}
