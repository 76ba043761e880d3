// A stand-in for XXPermissions (not served): what the permission settings page reports back to.
package k4;

/**
 * requestPermissions asks again (some permissions are still denied); notifyAllowed reports that
 * all of them are granted now.
 */
public interface PermissionAction {
    void requestPermissions();

    void notifyAllowed();
}
