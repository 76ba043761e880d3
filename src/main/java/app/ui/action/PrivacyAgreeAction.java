/*
 * Records agreement to the privacy policy under the key AGREE_PRIVACY_POLICY in the shared MMKV
 * store, then moves the welcome activity on through enterMain.
 */
package app.ui.action;

import com.tencent.mmkv.MMKV;
import com.xy.widget.app.ui.activity.WelcomeActivity;

import app.widget.photo.MmkvStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrivacyAgreeAction extends Lambda implements Function0 {
    public final WelcomeActivity activity;

    public PrivacyAgreeAction(WelcomeActivity welcomeActivity) {
        super(0);
        this.activity = welcomeActivity;
    }

    @Override
    public final Object invoke() {
        MMKV mmkv = MmkvStorage.mmkv;
        // If MmkvStorage.mmkv is null, the flag is not saved but enterMain still runs.
        if (mmkv != null) {
            mmkv.putBoolean("AGREE_PRIVACY_POLICY", true);
        }
        this.activity.enterMain();
        return Unit.INSTANCE;
    }
}
