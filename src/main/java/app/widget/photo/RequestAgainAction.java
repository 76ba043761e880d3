/*
 * Zero-argument action behind the confirm button of PermissionDeniedHandler.showRationaleDialog.
 * When run, it asks PermissionRequester to request the full permission list again for the stored
 * activity, passing the handler as interceptor along with the stored listener.
 */
package app.widget.photo;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lib.PermissionListener;
import lib.PermissionRequester;

public final class RequestAgainAction extends Lambda implements Function0 {
    public final Activity activity;
    public final List<String> allNeededPermissions;
    public final PermissionListener permissionListener;
    public final PermissionDeniedHandler permissionDeniedHandler;

    public RequestAgainAction(Activity activity, List<String> allNeededPermissions, PermissionDeniedHandler permissionDeniedHandler, PermissionListener permissionListener) {
        super(0);
        this.activity = activity;
        this.allNeededPermissions = allNeededPermissions;
        this.permissionDeniedHandler = permissionDeniedHandler;
        this.permissionListener = permissionListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // A new ArrayList copy is built on every run, so the request does not share the list
        // object held by this action.
        PermissionRequester.request(this.activity, new ArrayList<>(this.allNeededPermissions), this.permissionDeniedHandler, this.permissionListener);
        return Unit.INSTANCE;
    }
}
