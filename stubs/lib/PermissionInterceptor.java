// A stand-in for XXPermissions (not served): the interceptor that turns results into messages.
package lib;

import android.app.Activity;

import java.util.List;

/**
 * Sees every result of a request made through PermissionRequester before the listener does (it is
 * the one that calls the listener). Used as a PermissionRequester it asks for the permissions again
 * with itself as interceptor.
 */
public interface PermissionInterceptor extends PermissionRequester {
    void onPermissionGranted(Activity activity, List<String> allPermissions, List<String> grantedPermissions, boolean allGranted, PermissionListener listener);

    void onPermissionDenied(Activity activity, List<String> allPermissions, List<String> deniedPermissions, boolean doNotAskAgain, PermissionListener listener);

    void onRequestFinished(Activity activity, List<String> allPermissions);

    @Override
    default void request(Activity activity, List<String> permissions, List<String> grantedPermissions, PermissionListener listener) {
        PermissionRequester.request(activity, permissions, this, listener);
    }
}
