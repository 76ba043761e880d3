/*
 * Robolectric tests of WelcomeActivity's consent gate. On first launch it shows a privacy dialog
 * and starts nothing. Agreeing stores AGREE_PRIVACY_POLICY, turns analytics on, opens MainActivity
 * and finishes. Disagreeing finishes without consent. Once consent is stored the dialog is
 * skipped: the activity opens MainActivity, or only finishes when a MainActivity is already open.
 * setUp rebuilds MMKV storage and turns analytics off so each test starts as a fresh install.
 * privacyDialog finds the dialog through its fragment tag.
 */
package com.xy.widget.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.config.AppState;
import app.widget.photo.MmkvStorage;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.xy.widgetal.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private Application app;

    @Before
    public void setUp() {
        // A fresh install: empty storage, analytics off.
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        MMKV.initialize(app);
        MmkvStorage.mmkv = MMKV.defaultMMKV();
        // AppState.analyticsEnabled is static and would carry over between tests; it starts false
        // so the agree test can see it turn true.
        AppState.analyticsEnabled = false;
    }

    private WelcomeActivity launch() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Idling lets the dialog fragment's transaction run before tests look it up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Dialog privacyDialog(WelcomeActivity activity) {
        // The dialog lives in a DialogFragment tagged "BaseDialogFragment"; null means no such
        // fragment was shown, as on the consent-stored path.
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BaseDialogFragment");
        return fragment != null ? fragment.getDialog() : null;
    }

    @Test
    public void firstLaunchShowsPrivacyDialog() {
        WelcomeActivity activity = launch();
        Dialog dialog = privacyDialog(activity);
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.privacyPolicy_tvAgree));
        assertNotNull(dialog.findViewById(R.id.privacyPolicy_tvDisagree));
        String text = ((TextView) dialog.findViewById(R.id.privacyPolicy_tvContent)).getText().toString();
        assertTrue(text.contains(app.getString(R.string.app_name)));
        assertTrue(text.contains(app.getString(R.string.privacy_policy_content2)));
        assertTrue(text.contains(app.getString(R.string.privacy_policy_content4)));
        // While the dialog waits for an answer, no other screen is started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void agreeStoresConsentAndOpensMain() {
        WelcomeActivity activity = launch();
        privacyDialog(activity).findViewById(R.id.privacyPolicy_tvAgree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Consent is read back from the same MMKV instance the activity wrote to.
        assertTrue(MmkvStorage.mmkv.getBoolean("AGREE_PRIVACY_POLICY", false));
        assertTrue(AppState.analyticsEnabled);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        // Consent is stored before launch, so the activity sees it on its first check.
        MmkvStorage.mmkv.putBoolean("AGREE_PRIVACY_POLICY", true);
        WelcomeActivity activity = launch();
        assertNull(privacyDialog(activity));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLaunchWithMainOpenOnlyClosesItself() {
        // Leaves a resumed MainActivity in the same app, so the welcome screen finds one already
        // running.
        Robolectric.buildActivity(MainActivity.class).setup();
        MmkvStorage.mmkv.putBoolean("AGREE_PRIVACY_POLICY", true);
        WelcomeActivity activity = launch();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showingAgainReplacesTheDialogUnderItsTag() {
        WelcomeActivity activity = launch();
        // A second initData shows the dialog again; because it is shown under the same tag,
        // exactly one fragment with that tag remains and its dialog is still showing.
        activity.initData();
        shadowOf(Looper.getMainLooper()).idle();
        long shown = activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> "BaseDialogFragment".equals(fragment.getTag())).count();
        assertEquals(1, shown);
        assertTrue(privacyDialog(activity).isShowing());
    }

    @Test
    public void disagreeLeavesWithoutConsent() {
        WelcomeActivity activity = launch();
        privacyDialog(activity).findViewById(R.id.privacyPolicy_tvDisagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertFalse(MmkvStorage.mmkv.getBoolean("AGREE_PRIVACY_POLICY", false));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void linksOpenPolicyPages() {
        WelcomeActivity activity = launch();
        TextView content = privacyDialog(activity).findViewById(R.id.privacyPolicy_tvContent);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The policy text has exactly two links. getNextStartedActivity removes each Intent as it
        // is read, so every pass checks only the Intent its own link started.
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(content);
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
