/*
 * Finishes every activity that ActivityUtils lists, with no exit animation, as one shared
 * no-argument Kotlin function.
 */
package app.ui.action;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.blankj.utilcode.util.ActivityUtils;

public final class FinishActivitiesAction extends Lambda implements Function0 {
    public static final FinishActivitiesAction INSTANCE = new FinishActivitiesAction();

    public FinishActivitiesAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        for (Activity activity : ActivityUtils.getActivityList()) {
            activity.finish();
            // Passing 0 for both animations right after finish removes the closing transition.
            activity.overridePendingTransition(0, 0);
        }
        return Unit.INSTANCE;
    }
}
