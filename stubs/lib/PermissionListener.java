// A stand-in for XXPermissions (not served): the permission result callback, called members only.
package lib;

import java.util.List;

/**
 * Hears the outcome of a permission request. onGranted gets the granted permissions and whether all
 * of them were; onDenied gets the denied ones and whether any is denied for good ("don't ask
 * again").
 */
public interface PermissionListener {
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * This is abstract here, so every listener must implement it. In XXPermissions'
     * OnPermissionCallback, onDenied is a default method that does nothing.
     */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
