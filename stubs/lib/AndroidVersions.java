// A stand-in for XXPermissions (not served): Android version checks.
package lib;

import android.os.Build;

public final class AndroidVersions {
    private AndroidVersions() {
    }

    public static boolean isAndroid11() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
