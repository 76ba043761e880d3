// A stand-in for XXPermissions (not served): starts a page from an activity.
package lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    /**
     * Starts the intent from the source; a page missing on the device is ignored.
     */
    public static boolean startActivity(ActivitySource source, Intent intent) {
        try {
            source.activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static final class ActivitySource {
        public final Activity activity;

        public ActivitySource(Activity activity) {
            this.activity = activity;
        }
    }
}
