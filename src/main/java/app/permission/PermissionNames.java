/*
 * Turns permission strings into display names. It uses PackageManager labels and falls back to the
 * part after the last dot. Duplicate names are dropped, keeping the order in which they first
 * appear, and join produces one comma-separated string for messages.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Readable names of permissions, for the messages that name the permissions a user refused.
 */
public final class PermissionNames {
    private PermissionNames() {
    }

    /**
     * One name per distinct permission: the system's label when it has one, otherwise the
     * permission's own short name (READ_MEDIA_IMAGES for android.permission.READ_MEDIA_IMAGES).
     */
    public static List<String> getNames(Context context, List<String> permissions) {
        ArrayList<String> names = new ArrayList<>();
        if (permissions == null) {
            // A null list gives an empty, mutable list.
            return names;
        }
        PackageManager packageManager = context.getPackageManager();
        for (String permission : permissions) {
            String name = null;
            try {
                // Unknown permissions make getPermissionInfo throw NameNotFoundException, which is
                // caught below.
                PermissionInfo info = packageManager.getPermissionInfo(permission, 0);
                CharSequence label = info.loadLabel(packageManager);
                // A label equal to the permission string counts as no label.
                if (label != null && !TextUtils.equals(label, permission)) {
                    name = label.toString();
                }
            } catch (Throwable ignored) {
                // unknown to the system: the short name is used
            }
            if (TextUtils.isEmpty(name)) {
                // Without a dot, lastIndexOf returns -1, so the whole string is used.
                name = permission.substring(permission.lastIndexOf('.') + 1);
            }
            // Two permissions that share a label collapse into one name, kept at its first
            // position.
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    /**
     * The names joined by ", ".
     */
    public static String join(List<String> names) {
        // An empty list gives an empty string.
        return TextUtils.join(", ", names);
    }
}
