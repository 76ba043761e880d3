// A stand-in for XXPermissions (not served): permission state checks.
package lib;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    /**
     * The permissions of the list that are not granted, in list order.
     */
    public static List<String> getDeniedPermissions(Context context, List<String> permissions) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Every permission goes through checkSelfPermission, unlike XXPermissions, which
            // checks special permissions such as SYSTEM_ALERT_WINDOW with their own system calls.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
