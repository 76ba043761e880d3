package app.widget.photo;

import android.app.Activity;

import java.util.List;

import k4.PermissionAction;
import k4.PermissionChecker;
import lib.PermissionListener;
import lib.PermissionRequester;

/**
 * Wraps one permission request so it can be started, or reported as allowed, later. The listener
 * field is the one the requester reports back to.
 */
public final class PermissionRequestAction implements PermissionAction {
    public final Activity activity;
    public final PermissionListener onSettingsReturn;
    public final PermissionRequester requester;
    public final List<String> permissions;

    public PermissionRequestAction(PermissionListener permissionListener, List<String> list, PermissionRequester permissionRequester, Activity activity) {
        this.onSettingsReturn = permissionListener;
        this.permissions = list;
        this.requester = permissionRequester;
        this.activity = activity;
    }

    @Override
    public final void requestPermissions() {
        PermissionRequester permissionRequester = this.requester;
        Activity activity = this.activity;
        List<String> permissions = this.permissions;
        // The current check result is passed along with the list, so the requester sees which
        // permissions are already granted.
        permissionRequester.request(activity, permissions, PermissionChecker.check(activity, permissions), this.onSettingsReturn);
    }

    @Override
    public final void notifyAllowed() {
        PermissionListener permissionListener = this.onSettingsReturn;
        // With no listener, nothing is reported.
        if (permissionListener == null) {
            return;
        }
        // Reports the whole list as allowed with true, without asking the requester.
        permissionListener.onGranted(this.permissions, true);
    }
}
