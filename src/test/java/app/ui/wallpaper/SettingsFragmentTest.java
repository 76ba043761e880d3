/*
 * Tests SettingsFragment inside a bare FragmentActivity: the version label, and that each settings
 * card starts the expected activity with the expected extras. A separate test opens
 * LanguageActivity on its own and checks that its title-bar back arrow finishes it.
 */
package app.ui.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.xy.widget.app.ui.activity.LanguageActivity;
import com.xy.widget.app.ui.activity.WebActivity;
import com.xy.widgetal.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private Application app;
    private SettingsFragment fragment;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Utils.init gives the blankj utility classes the application they read resources and
        // activities from.
        Utils.init(app);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new SettingsFragment();
        // commitNow attaches the fragment synchronously, so its binding and views exist before any
        // test runs.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private Intent clickAndGetStarted(View card) {
        card.performClick();
        // getNextStartedActivity returns and removes the oldest recorded start, or null if the
        // click started nothing.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void showsVAndVersionName() throws Exception {
        String versionName = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        // The label is the version name with a leading V; for example, 1.2 shows as V1.2.
        assertEquals("V" + versionName, fragment.getBinding().versionText.getText().toString());
    }

    @Test
    public void privacyPolicyCardOpensPrivacyPolicyPage() {
        Intent intent = clickAndGetStarted(fragment.getBinding().privacyPolicyCard);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(app.getString(R.string.settings_privacy_policy), intent.getStringExtra("WEB_TITLE"));
        // The page address ends with bid= and the package name, and the title comes from the
        // matching string resource.
        assertEquals("http://service.example:8088/html/newprivate?bid=" + app.getPackageName(), intent.getStringExtra("WEB_URL"));
    }

    @Test
    public void userAgreementCardOpensUserAgreementPage() {
        Intent intent = clickAndGetStarted(fragment.getBinding().userAgreementCard);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(app.getString(R.string.settings_user_agreement), intent.getStringExtra("WEB_TITLE"));
        assertEquals("http://service.example:8088/html/newserver?bid=" + app.getPackageName(), intent.getStringExtra("WEB_URL"));
    }

    @Test
    public void languageCardOpensLanguageScreen() {
        Intent intent = clickAndGetStarted(fragment.getBinding().languageCard);
        assertEquals(LanguageActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void languageScreenBackArrowClosesIt() {
        // LanguageActivity is built directly rather than from the card's intent, so the back arrow
        // is tested without SettingsFragment.
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        View back = language.findViewById(R.id.titleBar_ivBack);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        // isFinishing turns true once finish() has been called, which is how the back arrow's
        // effect shows.
        assertTrue(language.isFinishing());
    }
}
