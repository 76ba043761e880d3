/*
 * Holds one permission request and carries it out on demand: requestPermissions hands the
 * activity, the list, the checker's result for that list and the listener to the requester, while
 * notifyAllowed reports the whole list as granted without asking.
 */
package app.widget.photo;

import android.app.Activity;

import java.util.List;

import k4.PermissionAction;
import k4.PermissionChecker;
import lib.PermissionListener;
import lib.PermissionRequester;

public final class PermissionRequestAction implements PermissionAction {
    public final Activity activity;
    public final PermissionListener listener;
    public final PermissionRequester requester;
    public final List<String> permissions;

    public PermissionRequestAction(PermissionListener listener, List<String> permissions, PermissionRequester requester, Activity activity) {
        this.listener = listener;
        this.permissions = permissions;
        this.requester = requester;
        this.activity = activity;
    }

    @Override
    public final void requestPermissions() {
        PermissionRequester permissionRequester = this.requester;
        Activity activity = this.activity;
        List<String> permissions = this.permissions;
        // PermissionChecker.check is called here, at request time, not when the action is built.
        permissionRequester.request(activity, permissions, PermissionChecker.check(activity, permissions), this.listener);
    }

    @Override
    public final void notifyAllowed() {
        PermissionListener listener = this.listener;
        // A null listener is allowed; notifyAllowed then does nothing, while requestPermissions
        // still passes null on to the requester.
        if (listener == null) {
            return;
        }
        listener.onGranted(this.permissions, true);
    }
}
