package com.xy.widget.app.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import loading.LoadingHelper;

/**
 * Dismisses the loading indicator each time a page finishes loading, including pages reached
 * through goBack.
 */
public final class WebActivity$WebPageClient extends WebViewClient {
   @Override
   public final void onPageFinished(WebView view, String url) {
      LoadingHelper.INSTANCE.dismiss();
   }
}
