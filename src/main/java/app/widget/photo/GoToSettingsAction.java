/*
 * Runs when the settings button of the TipsDialog built by
 * PermissionDeniedHandler.showGoToSettingsDialog is pressed. With an empty permission list it
 * starts the intent from PermissionIntents.getSettingsIntent. Otherwise it adds a
 * PermissionPageFragment that carries the list in its arguments, has autoRequest set, and uses a
 * PermissionRequestAction as its callback. That callback is built from the listener, the full
 * permission list, the handler and the activity.
 */
package app.widget.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lib.ActivityLauncher;
import lib.PermissionIntents;
import lib.PermissionListener;
import lib.PermissionPageFragment;

public final class GoToSettingsAction extends Lambda implements Function0 {
    public final Activity activity;
    public final List<String> allNeededPermissions;
    public final List<String> needRequestPermissionList;
    public final PermissionListener permissionListener;
    public final PermissionDeniedHandler permissionDeniedHandler;

    public GoToSettingsAction(Activity activity, List<String> needRequestPermissionList, PermissionListener permissionListener, List<String> allNeededPermissions, PermissionDeniedHandler permissionDeniedHandler) {
        super(0);
        this.activity = activity;
        this.needRequestPermissionList = needRequestPermissionList;
        this.permissionListener = permissionListener;
        this.allNeededPermissions = allNeededPermissions;
        this.permissionDeniedHandler = permissionDeniedHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        Activity activity = this.activity;
        List<String> needRequestPermissionList = this.needRequestPermissionList;
        PermissionRequestAction callback = new PermissionRequestAction(this.permissionListener, this.allNeededPermissions, this.permissionDeniedHandler, activity);
        if (needRequestPermissionList.isEmpty()) {
            // Nothing specific to ask for: open the app's settings page
            Intent intent = PermissionIntents.getSettingsIntent(activity);
            ActivityLauncher.startActivity(new ActivityLauncher.ActivitySource(activity), intent);
        } else {
            // The caller must pass an ArrayList, because putStringArrayList takes that type; any
            // other List implementation throws ClassCastException on this cast.
            ArrayList<String> permissions = (ArrayList<String>) needRequestPermissionList;
            PermissionPageFragment fragment = new PermissionPageFragment();
            Bundle bundle = new Bundle();
            // The permissions reach the fragment as a string array list under the
            // "request_permissions" key of its arguments Bundle.
            bundle.putStringArrayList("request_permissions", permissions);
            fragment.setArguments(bundle);
            // A retained fragment instance survives activity configuration changes, which keeps
            // the callback and autoRequest fields intact, since they are set on the object and not
            // stored in the Bundle.
            fragment.setRetainInstance(true);
            fragment.autoRequest = true;
            fragment.callback = callback;
            // The fragment is added without a container view and uses its own toString as the tag;
            // commitAllowingStateLoss lets the transaction run even after the activity has saved
            // its state.
            activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
