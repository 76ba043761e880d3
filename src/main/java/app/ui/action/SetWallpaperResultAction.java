/*
 * Shared one-argument callback that shows a short toast with the success or failure string for
 * setting a wallpaper, chosen by a Boolean.
 */
package app.ui.action;

import com.blankj.utilcode.util.StringUtils;
import com.xy.widgetal.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.blankj.utilcode.util.ToastUtils;

public final class SetWallpaperResultAction extends Lambda implements Function1 {
    public static final SetWallpaperResultAction INSTANCE = new SetWallpaperResultAction();

    public SetWallpaperResultAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object success) {
        // The argument must be a non-null Boolean; any other value fails the cast or the unboxing.
        if (((Boolean) success).booleanValue()) {
            ToastUtils.showShort(StringUtils.getString(R.string.wallpaper_set_success, new Object[0]));
        } else {
            ToastUtils.showShort(StringUtils.getString(R.string.wallpaper_set_fail, new Object[0]));
        }
        return Unit.INSTANCE;
    }
}
