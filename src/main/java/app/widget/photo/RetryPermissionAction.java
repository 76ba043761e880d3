/*
 * Zero-argument action behind the cancel button of the rationale dialog: it reports the
 * permissions that were still needed to the listener as a denial that may be asked again.
 */
package app.widget.photo;

import android.app.Activity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lib.PermissionListener;

public final class RetryPermissionAction extends Lambda implements Function0 {
    public final Activity activity;
    public final List<String> allNeededPermissions;
    public final List<String> needRequestPermissionList;
    public final PermissionListener permissionListener;
    public final PermissionDeniedHandler permissionDeniedHandler;

    public RetryPermissionAction(PermissionListener permissionListener, PermissionDeniedHandler permissionDeniedHandler, Activity activity, List<String> allNeededPermissions, List<String> needRequestPermissionList) {
        super(0);
        this.permissionListener = permissionListener;
        this.permissionDeniedHandler = permissionDeniedHandler;
        this.activity = activity;
        this.allNeededPermissions = allNeededPermissions;
        this.needRequestPermissionList = needRequestPermissionList;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // With a null listener nothing happens, and the onRequestFinished call is skipped as well.
        PermissionListener permissionListener = this.permissionListener;
        if (permissionListener != null) {
            // onRequestFinished runs before onDenied; the false flag is passed where
            // PermissionDeniedHandler passes doNotAskAgain, so the listener sees an ordinary, not
            // a permanent, denial.
            this.permissionDeniedHandler.onRequestFinished(this.activity, this.allNeededPermissions);
            permissionListener.onDenied(this.needRequestPermissionList, false);
        }
        return Unit.INSTANCE;
    }
}
