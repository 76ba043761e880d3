// A stand-in for XXPermissions (not served): runtime permission requests through the activity.
package lib;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Requests runtime permissions through the activity's result registry and reports the outcome to
 * the interceptor, which reports to the listener. Permissions already granted are reported at once
 * without asking.
 */
public interface PermissionRequester {
    AtomicInteger NEXT_KEY = new AtomicInteger();

    /**
     * Asks again for permissions, knowing which of them are granted already.
     */
    void request(Activity activity, List<String> permissions, List<String> grantedPermissions, PermissionListener listener);

    static void request(Activity activity, List<String> permissions, PermissionInterceptor interceptor, PermissionListener listener) {
        final ArrayList<String> all = new ArrayList<>(permissions);
        List<String> denied = PermissionChecker.getDeniedPermissions(activity, all);
        if (denied.isEmpty()) {
            dispatch(activity, all, interceptor, listener);
            return;
        }
        // Only a ComponentActivity gets its result reported here. XXPermissions asks through a
        // headless fragment on any activity and reports from its permission result callback.
        if (activity instanceof ComponentActivity) {
            final Object[] holder = new Object[1];
            ActivityResultLauncher<String[]> launcher = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "lib.PermissionRequester#" + NEXT_KEY.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        ((ActivityResultLauncher<?>) holder[0]).unregister();
                        dispatch(activity, all, interceptor, listener);
                    });
            holder[0] = launcher;
            // Every denied permission goes to the runtime dialog, special ones too, unlike
            // XXPermissions, which sends special permissions to their own settings pages.
            launcher.launch(denied.toArray(new String[0]));
        } else {
            // Without a result registry the request is made, but only a later request sees its outcome.
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), 1024);
        }
    }

    /**
     * Reports the current state of all permissions: granted ones (all or some), then denied ones,
     * then the end of the request.
     */
    static void dispatch(Activity activity, List<String> all, PermissionInterceptor interceptor, PermissionListener listener) {
        List<String> denied = PermissionChecker.getDeniedPermissions(activity, all);
        List<String> granted = new ArrayList<>(all);
        granted.removeAll(denied);
        if (denied.isEmpty()) {
            interceptor.onPermissionGranted(activity, all, granted, true, listener);
        } else {
            if (!granted.isEmpty()) {
                interceptor.onPermissionGranted(activity, all, granted, false, listener);
            }
            boolean doNotAskAgain = false;
            for (String permission : denied) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    doNotAskAgain = true;
                    break;
                }
            }
            interceptor.onPermissionDenied(activity, all, denied, doNotAskAgain, listener);
        }
        interceptor.onRequestFinished(activity, all);
    }
}
