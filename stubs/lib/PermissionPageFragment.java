// A stand-in for XXPermissions (not served): the headless page that sends the user to the
// permission settings and reports back.
package lib;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import k4.PermissionAction;

/**
 * Added without a view. With autoRequest it opens the app's settings page once; back from there it
 * removes itself and calls notifyAllowed when the permissions of "request_permissions" are now
 * granted, or requestPermissions to ask again.
 */
@SuppressWarnings("deprecation")
public final class PermissionPageFragment extends Fragment {
    private static final int REQUEST_CODE = 1025;
    public boolean autoRequest;
    public PermissionAction callback;
    private boolean requested;

    @Override
    public void onResume() {
        super.onResume();
        if (!this.autoRequest || this.requested) {
            return;
        }
        this.requested = true;
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        try {
            // This always opens the app details page, where XXPermissions' page fragment opens the
            // settings page chosen for the requested permissions.
            startActivityForResult(PermissionIntents.getSettingsIntent(activity), REQUEST_CODE);
        } catch (RuntimeException e) {
            finish(activity);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (requestCode == REQUEST_CODE) {
            finish(getActivity());
        }
    }

    private void finish(Activity activity) {
        PermissionAction action = this.callback;
        this.callback = null;
        if (activity != null && !activity.isFinishing()) {
            activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (action == null || activity == null) {
            return;
        }
        Bundle arguments = getArguments();
        List<String> permissions = arguments != null ? arguments.getStringArrayList("request_permissions") : null;
        if (permissions == null) {
            permissions = new ArrayList<>();
        }
        if (PermissionChecker.getDeniedPermissions(activity, permissions).isEmpty()) {
            action.notifyAllowed();
        } else {
            action.requestPermissions();
        }
    }
}
