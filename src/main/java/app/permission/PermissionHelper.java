/*
 * Checks and requests Android runtime permissions. checkMediaPermission maps a media type to the
 * storage permissions that the running API level uses, and hasPermissions tests them against the
 * application context. requestPermissions works through a PermissionRequestFragment: it gathers
 * the permissions not yet granted, stores the callback on that fragment, and has the fragment ask
 * for them. When nothing is missing, the callback runs at once.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.core.content.ContextCompat;
import app.fragment.PermissionRequestFragment;

import java.util.ArrayList;

public final class PermissionHelper {

    public static PermissionHelper instance;

    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }

    /**
     * On API 33 and up, type 1 needs READ_MEDIA_IMAGES, 2 needs READ_MEDIA_VIDEO, 3 needs
     * READ_MEDIA_AUDIO, and any other value needs both images and video. Below 33, every type
     * needs READ_EXTERNAL_STORAGE. For example, type 0 on API 34 is true only when images and
     * video are both granted.
     */
    public static boolean checkMediaPermission(int mediaType, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (mediaType == 1) {
                return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_IMAGES"});
            } else if (mediaType == 2) {
                return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_VIDEO"});
            } else {
                return mediaType == 3 ? hasPermissions(context, new String[]{"android.permission.READ_MEDIA_AUDIO"}) : hasPermissions(context, new String[]{"android.permission.READ_MEDIA_IMAGES"}) && hasPermissions(context, new String[]{"android.permission.READ_MEDIA_VIDEO"});
            }
        } else {
            return hasPermissions(context, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
        }
    }

    /**
     * Returns false at the first permission not granted, and true for a null or empty array; the
     * application context is used whatever Context is passed.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Acts only for a PermissionRequestFragment whose activity is alive. Otherwise it returns
     * without calling the callback.
     */
    public final void requestPermissions(Fragment fragment, String[] permissions, PermissionCallback permissionCallback) {
        // The single array is wrapped in a list and flattened below, so the loop works over groups
        // even though only one is passed.
        ArrayList permissionGroups = new ArrayList();
        permissionGroups.add(permissions);

        if (ActivityUtils.isActivityAlive(fragment.getActivity()) && fragment instanceof PermissionRequestFragment) {

            // Below API 23, permissions are granted at install time, so there is nothing to ask
            // for.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                permissionCallback.onComplete();
                return;
            }

            FragmentActivity fragmentActivity = fragment.getActivity();
            String[][] permissions2d = (String[][]) permissionGroups.toArray(new String[][]{});

            ArrayList<String> permissionList = new ArrayList();
            for (String[] group : permissions2d) {
                for (String permission : group) {
                    int permissionStatus = ContextCompat.checkSelfPermission(fragmentActivity, permission);
                    if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                        permissionList.add(permission);
                    }
                }
            }

            // When nothing is missing, no request is made and the fragment's stored callback is
            // left as it was.
            if (permissionList.size() <= 0) {
                permissionCallback.onComplete();
                return;
            }

            ((PermissionRequestFragment) fragment).callback = permissionCallback;

            // Only the permissions found missing are requested; a permission listed twice is
            // requested twice. The callback is already on the fragment before the request goes
            // out.
            String[] permissionArray = new String[permissionList.size()];
            permissionList.toArray(permissionArray);
            // Only the fragment requests, with code 10086, so the answer reaches its result handling,
            // which must match that code.
            fragment.requestPermissions(permissionArray, 10086);
        }
    }
}
