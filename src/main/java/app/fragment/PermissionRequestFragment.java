/*
 * A fragment that handles the permission answer for REQUEST_CODE. Only when every entry is granted
 * does it take the stored callback, clear the field and run it, so one callback runs at most once.
 */
package app.fragment;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import app.permission.PermissionCallback;

/**
 * A fragment that PermissionHelper may ask permissions for (request code 10086). When the answer
 * grants all of them, the stored callback runs once.
 */
public class PermissionRequestFragment extends Fragment {
    public static final int REQUEST_CODE = 10086;
    public PermissionCallback callback;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers to other request codes leave the callback stored.
        if (requestCode != REQUEST_CODE) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                // Any denial returns before the field is cleared, so the callback stays stored for
                // a later request.
                return;
            }
        }
        PermissionCallback permissionCallback = this.callback;
        this.callback = null;
        // An empty result, as when the request is interrupted, clears the callback without running
        // it.
        if (permissionCallback != null && grantResults.length > 0) {
            permissionCallback.onComplete();
        }
    }
}
