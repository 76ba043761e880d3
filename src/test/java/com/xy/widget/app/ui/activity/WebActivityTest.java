/*
 * Robolectric tests of WebActivity. It shows WEB_TITLE in its title bar, loads WEB_URL into its
 * WebView, shows a loading dialog until the page finishes, and its back button walks the WebView
 * history before finishing. setUp launches the activity with both extras for every test. The tests
 * work through ShadowWebView: they record loaded URLs and history, and they call the registered
 * WebViewClient by hand to mark the page finished.
 */
package com.xy.widget.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.xy.widgetal.app.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    /**
     * Two distinct pages, so the history can hold two entries and going back moves between them.
     */
    private static final String FIRST = "http://service.example:8088/html/newprivate?bid=test";
    private static final String SECOND = "http://service.example:8088/html/newserver?bid=test";

    private WebActivity activity;
    private WebView webView;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("WEB_TITLE", "Privacy Policy")
                .putExtra("WEB_URL", FIRST);
        activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        webView = activity.getBinding().webView;
    }

    @Test
    public void showsTitleAndLoadsUrl() {
        TextView title = activity.findViewById(R.id.titleBar_tvTitle);
        assertEquals("Privacy Policy", title.getText().toString());
        assertEquals(FIRST, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void loadingShowsUntilPageFinishes() {
        // The latest dialog is the loading dialog shown during setup.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // No page really loads here, so calling the registered client's onPageFinished directly
        // stands for the page finishing.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, FIRST);
        assertFalse(loading.isShowing());
    }

    @Test
    public void backGoesThroughHistoryThenFinishes() {
        ShadowWebView shadow = shadowOf(webView);
        // Two entries, so the first back press has a page to go back to.
        shadow.pushEntryToHistory(FIRST);
        shadow.pushEntryToHistory(SECOND);
        View back = activity.findViewById(R.id.titleBar_ivBack);

        back.performClick();
        // The first press goes back once in the WebView and leaves the activity open.
        assertEquals(1, shadow.getGoBackInvocations());
        assertEquals(FIRST, webView.getOriginalUrl());
        assertFalse(activity.isFinishing());

        // Past the title bar's one-second click debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        back.performClick();
        // Only FIRST is left in the history, so this press closes the activity instead of going
        // back.
        assertTrue(activity.isFinishing());
    }
}
