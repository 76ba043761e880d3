/*
 * Supplies the app's version name, channel and package name. The first two are computed once on
 * first use and then cached by Kotlin's lazy, which synchronizes initialization by default.
 */
package app.widget.photo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's own identity as its package info and manifest give it: version name, bundle id
 * (package name) and distribution channel (manifest meta-data UMENG_CHANNEL, "official" when
 * absent).
 */
public final class VersionHolder {
    public static final VersionHolder INSTANCE = new VersionHolder();
    /**
     * Public as a Lazy, so callers read version.getValue(). A null versionName or a missing
     * package both yield an empty string.
     */
    public static final Lazy<String> version = LazyKt.lazy(() -> {
        Context context = Utils.getApp();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    });
    private static final Lazy<String> channel = LazyKt.lazy(() -> {
        Context context = Utils.getApp();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // metaData.get returns the raw value, and String.valueOf turns a numeric one into
            // text: a manifest value of 123, stored as an integer, gives "123".
            Object value = metaData != null ? metaData.get("UMENG_CHANNEL") : null;
            if (value != null) {
                return String.valueOf(value);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // falls through to the default channel
        }
        return "official";
    });

    private VersionHolder() {
    }

    public String getChannel() {
        return channel.getValue();
    }

    /**
     * Not cached; it is read from the application on each call.
     */
    public String getBid() {
        return Utils.getApp().getPackageName();
    }
}
