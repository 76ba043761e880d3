package app.widget.photo;

import com.blankj.utilcode.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;

import app.permission.PermissionNames;
import androidx.fragment.app.FragmentActivity;

import com.xy.widgetal.app.R;

import java.util.List;

import lib.AndroidVersions;
import lib.PermissionChecker;
import lib.PermissionInterceptor;
import lib.PermissionListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Turns denied permission results into toasts or a go-to-settings dialog.
 */
public final class PermissionDeniedHandler implements PermissionInterceptor {

    @Override // lib.PermissionInterceptor
    public final void onPermissionDenied(Activity activity, List<String> list, List<String> list2, boolean z, PermissionListener listener) {
        // The listener hears about the denial first, before any message is shown.
        if (listener != null) {
            listener.onDenied(list2, z);
        }
        List<String> list3 = list2;
        String str = null;
        // When z is false, only a toast is shown and the method returns.
        if (!z) {
            // A single background location or background sensors permission gets a specific hint
            // naming the system's background option.
            if (list3.size() == 1) {
                String str2 = list2.get(0);
                if (AndroidVersions.isAndroid11()) {
                    // The system label is read only on Android 11 and later; an empty or missing
                    // label falls back to the default string.
                    str = activity.getPackageManager().getBackgroundPermissionOptionLabel().toString();
                }
                if (TextUtils.isEmpty(str)) {
                    str = StringUtils.getString(R.string.common_permission_background_default_option_label, new Object[0]);
                }
                if (Intrinsics.areEqual("android.permission.ACCESS_BACKGROUND_LOCATION", str2)) {
                    ToastUtils.showLong(StringUtils.getString(R.string.common_permission_background_location_fail_hint, new Object[]{str}));
                    return;
                } else if (Intrinsics.areEqual("android.permission.BODY_SENSORS_BACKGROUND", str2)) {
                    ToastUtils.showLong(StringUtils.getString(R.string.common_permission_background_sensors_fail_hint, new Object[]{str}));
                    return;
                }
            }
            List<String> names = PermissionNames.getNames(activity, list2);
            String message;
            // If names is empty, the generic hint without names is used.
            if (!names.isEmpty()) {
                message = StringUtils.getString(R.string.common_permission_fail_assign_hint, new Object[]{PermissionNames.join(names)});
            } else {
                message = StringUtils.getString(R.string.common_permission_fail_hint, new Object[0]);
            }
            ToastUtils.showLong(message);
            return;
        }
        // When z is true and the only permission is media location, a short toast replaces the
        // settings dialog.
        if (list3.size() == 1 && Intrinsics.areEqual("android.permission.ACCESS_MEDIA_LOCATION", list2.get(0))) {
            String hint;
            try {
                hint = Utils.getApp().getString(R.string.common_permission_media_location_hint_fail);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
                // If the string resource is missing, the numeric resource id is shown as text.
                hint = String.valueOf(R.string.common_permission_media_location_hint_fail);
            }
            ToastUtils.showShort(hint);
            return;
        }
        showGoToSettingsDialog(activity, list, list2, listener);
    }

    @Override // lib.PermissionInterceptor
    public final void onPermissionGranted(Activity activity, List<String> list, List<String> list2, boolean z, PermissionListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (listener != null) {
            listener.onGranted(list2, z);
        }
    }

    @Override // lib.PermissionInterceptor
    public final void onRequestFinished(Activity activity, List list) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(list, "allPermissions");
    }

    public final void showGoToSettingsDialog(Activity activity, List<String> list, List<String> list2, PermissionListener listener) {
        // Skipped for a null, finishing or destroyed activity, and also when the top activity is
        // not a p_2.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            String str;
            List<String> names = PermissionNames.getNames(activity, list2);
            if (!names.isEmpty()) {
                str = StringUtils.getString(R.string.common_permission_manual_assign_fail_hint, new Object[]{PermissionNames.join(names)});
            } else {
                str = StringUtils.getString(R.string.common_permission_manual_fail_hint, new Object[0]);
            }
            Activity topActivity = ActivityUtils.getTopActivity();
            FragmentActivity hostActivity = topActivity instanceof FragmentActivity ? (FragmentActivity) topActivity : null;
            if (hostActivity != null) {
                // list2 is passed as the permissions to request and list as the full set, the
                // reverse of this method's parameter order.
                TipsDialog.show(hostActivity, StringUtils.getString(R.string.common_permission_alert, new Object[0]), str, null,
                        StringUtils.getString(R.string.common_permission_goto_setting_page, new Object[0]), null,
                        new GoToSettingsAction(activity, list2, listener, list, this));
            }
        }
    }

    public final void showRationaleDialog(Activity activity, List<String> list, PermissionListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The message names only the permissions still denied; the request-again path uses the
        // full original list.
        List<String> neededPermissions = PermissionChecker.getDeniedPermissions(activity, list);
        String message = StringUtils.getString(R.string.common_permission_message,
                new Object[]{PermissionNames.join(PermissionNames.getNames(activity, neededPermissions))});
        Activity topActivity = ActivityUtils.getTopActivity();
        FragmentActivity hostActivity = topActivity instanceof FragmentActivity ? (FragmentActivity) topActivity : null;
        if (hostActivity != null) {
            TipsDialog.show(hostActivity, StringUtils.getString(R.string.common_permission_description, new Object[0]), message, null,
                    StringUtils.getString(R.string.common_permission_granted, new Object[0]),
                    new RetryPermissionAction(listener, this, activity, list, neededPermissions),
                    new RequestAgainAction(activity, list, this, listener));
        }
    }
}
