/*
 * Shared factory that WidgetPagerFragment lists as its only page; each invoke builds a new
 * WidgetPhotoFragment.
 */
package app.ui.wallpaper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 创建照片模板小部件页面
 */
public final class PhotoFragmentFactory extends Lambda implements Function0 {
    public static final PhotoFragmentFactory INSTANCE = new PhotoFragmentFactory();

    public PhotoFragmentFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new WidgetPhotoFragment();
    }
}
