/*
 * Implements PermissionInterceptor to turn permission results into user feedback. Denials are
 * first forwarded to the listener. The user then sees a toast when they can still be asked, a
 * short toast for a lone media-location denial, and otherwise a dialog that offers the settings
 * page. Grants are only forwarded. onRequestFinished does nothing beyond its null checks. The two
 * dialog methods build TipsDialog prompts whose buttons hold GoToSettingsAction,
 * RetryPermissionAction or RequestAgainAction, and each of these keeps a reference back to this
 * handler.
 */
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

public final class PermissionDeniedHandler implements PermissionInterceptor {

    @Override // lib.PermissionInterceptor
    public final void onPermissionDenied(Activity activity, List<String> allPermissions, List<String> deniedPermissions, boolean doNotAskAgain, PermissionListener listener) {
        // The listener hears about the denial before any toast or dialog appears; a null listener
        // only skips this call.
        if (listener != null) {
            listener.onDenied(deniedPermissions, doNotAskAgain);
        }
        String optionLabel = null;
        // When doNotAskAgain is false, only a toast is shown and the method returns.
        if (!doNotAskAgain) {
            // Background location and background sensors get their own hint only when one of them
            // is the sole denial; if there are two or more denials they fall through to the
            // generic named message below.
            if (deniedPermissions.size() == 1) {
                String permission = deniedPermissions.get(0);
                // When AndroidVersions.isAndroid11() is true, the system's label for the
                // background option fills the hint; otherwise, or if that label is empty, the
                // app's default label does. Example: a lone ACCESS_BACKGROUND_LOCATION denial with
                // isAndroid11() false shows the location hint formatted with the default label.
                if (AndroidVersions.isAndroid11()) {
                    optionLabel = activity.getPackageManager().getBackgroundPermissionOptionLabel().toString();
                }
                if (TextUtils.isEmpty(optionLabel)) {
                    optionLabel = StringUtils.getString(R.string.common_permission_background_default_option_label, new Object[0]);
                }
                if (Intrinsics.areEqual("android.permission.ACCESS_BACKGROUND_LOCATION", permission)) {
                    ToastUtils.showLong(StringUtils.getString(R.string.common_permission_background_location_fail_hint, new Object[]{optionLabel}));
                    return;
                } else if (Intrinsics.areEqual("android.permission.BODY_SENSORS_BACKGROUND", permission)) {
                    ToastUtils.showLong(StringUtils.getString(R.string.common_permission_background_sensors_fail_hint, new Object[]{optionLabel}));
                    return;
                }
            }
            // Reached for several denials, or for a single one that is neither background
            // permission; when PermissionNames yields no names, the hint without a name list is
            // used.
            List<String> names = PermissionNames.getNames(activity, deniedPermissions);
            String message;
            if (!names.isEmpty()) {
                message = StringUtils.getString(R.string.common_permission_fail_assign_hint, new Object[]{PermissionNames.join(names)});
            } else {
                message = StringUtils.getString(R.string.common_permission_fail_hint, new Object[0]);
            }
            ToastUtils.showLong(message);
            return;
        }
        // When doNotAskAgain is true and the only permission is media location, a short toast replaces the
        // settings dialog.
        if (deniedPermissions.size() == 1 && Intrinsics.areEqual("android.permission.ACCESS_MEDIA_LOCATION", deniedPermissions.get(0))) {
            String hint;
            try {
                // The hint is resolved from the application context; if the resource cannot be
                // found, the toast shows the resource id as digits instead.
                hint = Utils.getApp().getString(R.string.common_permission_media_location_hint_fail);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
                hint = String.valueOf(R.string.common_permission_media_location_hint_fail);
            }
            ToastUtils.showShort(hint);
            return;
        }
        // Only a permanent denial that is not the lone media-location case gets here.
        showGoToSettingsDialog(activity, allPermissions, deniedPermissions, listener);
    }

    @Override // lib.PermissionInterceptor
    public final void onPermissionGranted(Activity activity, List<String> allPermissions, List<String> grantedPermissions, boolean allGranted, PermissionListener listener) {
        // Checks only the activity, then forwards the granted list and the allGranted flag
        // unchanged; no toast or dialog is shown for grants.
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (listener != null) {
            listener.onGranted(grantedPermissions, allGranted);
        }
    }

    @Override // lib.PermissionInterceptor
    public final void onRequestFinished(Activity activity, List allPermissions) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(allPermissions, "allPermissions");
    }

    /**
     * Builds the manual-grant message from the names of the denied permissions, using the generic
     * text when no names resolve, and offers a dialog whose confirm button leads to settings.
     */
    public final void showGoToSettingsDialog(Activity activity, List<String> allPermissions, List<String> deniedPermissions, PermissionListener listener) {
        // Skipped for a null, finishing or destroyed activity, and also when the top activity is
        // not a FragmentActivity.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            String message;
            List<String> names = PermissionNames.getNames(activity, deniedPermissions);
            if (!names.isEmpty()) {
                message = StringUtils.getString(R.string.common_permission_manual_assign_fail_hint, new Object[]{PermissionNames.join(names)});
            } else {
                message = StringUtils.getString(R.string.common_permission_manual_fail_hint, new Object[0]);
            }
            // The dialog is hosted by whichever activity is on top, which may differ from the
            // activity argument that GoToSettingsAction later uses to open settings or add its
            // fragment.
            Activity topActivity = ActivityUtils.getTopActivity();
            FragmentActivity hostActivity = topActivity instanceof FragmentActivity ? (FragmentActivity) topActivity : null;
            // Only the confirm button gets app text and an action here; cancel keeps its layout
            // label and just closes the dialog.
            if (hostActivity != null) {
                // deniedPermissions is passed as the permissions to request and allPermissions as the full set, the
                // reverse of this method's parameter order.
                TipsDialog.show(hostActivity, StringUtils.getString(R.string.common_permission_alert, new Object[0]), message, null,
                        StringUtils.getString(R.string.common_permission_goto_setting_page, new Object[0]), null,
                        new GoToSettingsAction(activity, deniedPermissions, listener, allPermissions, this));
            }
        }
    }

    /**
     * The message names only the permissions that PermissionChecker still reports as denied for
     * the activity, and unlike the other messages it has no fallback for an empty name list.
     */
    public final void showRationaleDialog(Activity activity, List<String> allPermissions, PermissionListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        List<String> neededPermissions = PermissionChecker.getDeniedPermissions(activity, allPermissions);
        String message = StringUtils.getString(R.string.common_permission_message,
                new Object[]{PermissionNames.join(PermissionNames.getNames(activity, neededPermissions))});
        // As in showGoToSettingsDialog, nothing is shown and the listener is not called when the
        // top activity is not a FragmentActivity.
        Activity topActivity = ActivityUtils.getTopActivity();
        FragmentActivity hostActivity = topActivity instanceof FragmentActivity ? (FragmentActivity) topActivity : null;
        if (hostActivity != null) {
            // The cancel button runs RetryPermissionAction, which reports the remaining
            // permissions to the listener as denied with doNotAskAgain false; the confirm button
            // runs RequestAgainAction, which requests the full list again through this handler.
            TipsDialog.show(hostActivity, StringUtils.getString(R.string.common_permission_description, new Object[0]), message, null,
                    StringUtils.getString(R.string.common_permission_granted, new Object[0]),
                    new RetryPermissionAction(listener, this, activity, allPermissions, neededPermissions),
                    new RequestAgainAction(activity, allPermissions, this, listener));
        }
    }
}
