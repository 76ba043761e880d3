/*
 * Contract that launches the caller's own Intent unchanged and wraps the raw result code and
 * returned Intent in an ActivityResult, without parsing either.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class PassthroughIntentContract extends app.contract.ActivityResultContract<Intent, ActivityResult> {
    
    public PassthroughIntentContract() {
        super();
    }
    
    @java.lang.Override()
    public final Intent createIntent(Context context, Intent input) {
        return input;
    }
    
    @java.lang.Override()
    public final ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
