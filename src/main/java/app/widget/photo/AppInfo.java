/*
 * Exposes the app's display label, read from the application info through the package manager on
 * first access and then cached by the lazy delegate; Utils.getApp must be ready before that first
 * read.
 */
package app.widget.photo;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's label, as the manifest's application label gives it.
 */
public final class AppInfo {
    public static final AppInfo INSTANCE = new AppInfo();
    public static final Lazy<String> appName = LazyKt.lazy(() -> {
        Context context = Utils.getApp();
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    });

    private AppInfo() {
    }
}
