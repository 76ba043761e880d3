/*
 * Puts the requested permission names in a launch intent as an extra, skips the launch when every
 * name is already granted, and maps the returned name and grant-result arrays to a name-to-Boolean
 * map. getSynchronousResult runs before any launch: a non-null result ends the request, while null
 * means the intent from createIntent is launched and parseResult reads its reply.
 */
package app.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests permissions.
 * <p>
 * Input: the names of the permissions to request. <br>
 * Output: a map of each permission to whether it has been granted.
 */
public final class RequestMultiplePermissions extends app.contract.ActivityResultContract<java.lang.String[], java.lang.Object> {
    
    public RequestMultiplePermissions() {
        super();
    }
    
    @java.lang.Override()
    public final Intent createIntent(Context context, java.lang.String[] input) {
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
        return intent;
    }
    
    @java.lang.Override()
    public final app.contract.ActivityResultContract.SynchronousResult<java.lang.Object> getSynchronousResult(Context context, java.lang.String[] input) {
        // An empty request never launches; it completes at once with an empty map.
        if (input.length != 0) {
            // Stops at the first permission that is not granted; one such permission is enough to
            // need the launch, so null is returned below.
            boolean allGranted = true;
            for (String permission : input) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                // Sizes the map for the input count but never below 16; three names, for example,
                // give a capacity under 16, so 16 is used.
                int capacity = kotlin.collections.MapsKt.mapCapacity(input.length);
                Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (String permission : input) {
                    // A name listed twice keeps one entry, still TRUE, so the map can hold fewer
                    // entries than the input has names.
                    map.put(permission, Boolean.TRUE);
                }
                return new SynchronousResult<>(map);
            }
            return null;
        }
        return new SynchronousResult<>(kotlin.collections.MapsKt.emptyMap());
    }
    
    @java.lang.Override()
    public final java.lang.Object parseResult(int resultCode, Intent intent) {
        // Any code but RESULT_OK, or a missing intent, yields an empty map.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null && permissions != null) {
                ArrayList<Boolean> granted = new ArrayList<>(grantResults.length);
                for (int result : grantResults) {
                    // Any value but PERMISSION_GRANTED counts as denied.
                    granted.add(result == PackageManager.PERMISSION_GRANTED);
                }
                // Null names are dropped before pairing, and pairing goes by position, so names
                // [A, null, B] with results [GRANTED, DENIED, GRANTED] give {A=true, B=false}.
                List names = kotlin.collections.ArraysKt.filterNotNull(permissions);
                Iterator nameIterator = names.iterator();
                Iterator grantedIterator = granted.iterator();
                // pairs each permission with its grant state, up to the shorter list
                ArrayList pairs = new ArrayList<>(Math.min(kotlin.collections.CollectionsKt.collectionSizeOrDefault(names, 10), kotlin.collections.CollectionsKt.collectionSizeOrDefault(granted, 10)));
                while (nameIterator.hasNext() && grantedIterator.hasNext()) {
                    Object name = nameIterator.next();
                    Object state = grantedIterator.next();
                    pairs.add(new kotlin.Pair(name, state));
                }
                // toMap keeps insertion order, and when a name repeats, the value from its last
                // pair wins.
                return kotlin.collections.MapsKt.toMap(pairs);
            }
        }
        return kotlin.collections.MapsKt.emptyMap();
    }
}
