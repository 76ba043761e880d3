/*
 * Drives one permission request end to end under Robolectric. PermissionHelper asks through a
 * fragment added without a view, the shadow activity records the request, and the test answers it
 * as granted to see the callback fire.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.fragment.PermissionRequestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    @Test
    public void theAnswerToTheOneRequestReachesTheFragmentsCallback() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "permissions").commitNow();
        // A one-element array lets the lambda record the result, since captured locals must be
        // effectively final.
        boolean[] granted = {false};
        String[] camera = {"android.permission.CAMERA"};

        PermissionHelper.getInstance().requestPermissions(fragment, camera, () -> granted[0] = true);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The answer reuses the recorded request code, so it matches the request PermissionHelper
        // made.
        activity.onRequestPermissionsResult(request.requestCode, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        // Idling the main looper runs anything the result handling posted, before the assertions
        // check it.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(granted[0]);
        assertEquals(camera[0], request.requestedPermissions[0]);
    }
}
