// A stand-in for XXPermissions (not served): intents of the system permission pages.
package lib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class PermissionIntents {
    private PermissionIntents() {
    }

    /**
     * The app's details page in the system settings, where its permissions can be changed.
     */
    public static Intent getSettingsIntent(Context context) {
        // This is always the app details page, unlike XXPermissions, which picks a settings page
        // that matches the permission where one exists.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }
}
