// A stand-in for XXPermissions (not served): permission state checks.
package k4;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    /**
     * The permissions of the list that are granted, in list order.
     */
    public static List<String> check(Context context, List<String> permissions) {
        ArrayList<String> granted = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            }
        }
        return granted;
    }
}
