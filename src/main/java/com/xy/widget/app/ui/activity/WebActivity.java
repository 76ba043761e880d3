/*
 * Shows a web page under a title bar in a WebView. handleIntent reads the title and url from the
 * bundle, and initViews puts the title into the title bar and attaches a page client. initData
 * shows a loading indicator and loads the url; the client dismisses that indicator when a page
 * finishes loading. Back presses step through the WebView's history before closing the screen. The
 * Companion opens this screen for the privacy policy or the user agreement, using a localized
 * title and a url from ApiUrls.
 */
package com.xy.widget.app.ui.activity;

import com.blankj.utilcode.util.StringUtils;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.base.BaseActivity;

import androidx.core.os.BundleKt;

import com.xy.widget.app.databinding.ActivityWebBinding;
import com.xy.widget.app.ui.view.HostTitleBar;

import app.network.ApiUrls;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;

import loading.LoadingHelper;

import kotlin.reflect.KProperty;

import com.blankj.utilcode.util.ActivityUtils;

import viewbinding.ViewBindingProperty;
import android.webkit.WebViewClient;

public final class WebActivity extends BaseActivity {
   /**
    * Property metadata that getBinding passes to bindingProperty.getValue; entry 0 describes the
    * binding property.
    */
   public static final KProperty<Object>[] delegatedProperties =
      new KProperty[]{
         new PropertyReference1Impl(WebActivity.class, "binding", "getBinding()Lcom/xy/widget/app/databinding/ActivityWebBinding;", 0)
      };
   public static final WebActivity.Companion Companion = new WebActivity.Companion();
   /**
    * Stays null when the bundle or the WEB_TITLE key is missing; TitleSetter then sets null text
    * on the title view.
    */
   public String title;
   /**
    * Stays null when the bundle or the WEB_URL key is missing; initData then loads nothing.
    */
   public String url;
   public final ViewBindingProperty bindingProperty = new ViewBindingProperty<>(ActivityWebBinding.class, this);

   @Override
   public final void initData() {
      // The indicator is dismissed by WebPageClient.onPageFinished. With a null url
      // nothing is loaded.
      LoadingHelper.INSTANCE.show(false);
      String url = this.url;
      if (url != null) {
         ActivityWebBinding binding = getBinding();
         if (binding != null) {
            WebView webView = binding.webView;
            if (webView != null) {
               webView.loadUrl(url);
            }
         }
      }
   }

   @Override
   public final int getLayoutId() {
      return com.xy.widgetal.app.R.layout.activity_web;
   }

   @Override
   public final void initListeners() {
      ActivityWebBinding binding = getBinding();
      if (binding != null) {
         HostTitleBar titleBar = binding.titleBar;
         if (titleBar != null) {
            // Back from the title bar goes through BackPress, which checks the web history first.
            titleBar.setOnBackClickListener(new BackPress());
         }
      }
   }

   @Override
   public final void handleIntent(Bundle bundle, boolean isNewIntent) {
      title = bundle != null ? bundle.getString("WEB_TITLE") : null;
      url = bundle != null ? bundle.getString("WEB_URL") : null;
   }

   @Override
   public final void initViews() {
      ActivityWebBinding binding = getBinding();
      if (binding != null) {
         HostTitleBar titleBar = binding.titleBar;
         if (titleBar != null) {
            // TitleSetter receives the title text view and reads the title field when it runs, not
            // when it is created.
            titleBar.setTvTitle(new TitleSetter());
         }
      }
      ActivityWebBinding webViewBinding = getBinding();
      WebView webView;
      if (webViewBinding != null) {
         webView = webViewBinding.webView;
      } else {
         webView = null;
      }
      if (webView != null) {
         // The loading indicator shown in initData is dismissed only through this client's
         // onPageFinished.
         webView.setWebViewClient(new WebPageClient());
      }
   }

   public final ActivityWebBinding getBinding() {
      return (ActivityWebBinding) bindingProperty.getValue(this, delegatedProperties[0]);
   }

   // Goes back in the web history if possible, otherwise closes the page.
   private final class BackPress extends Lambda implements Function0 {
      BackPress() {
         super(0);
      }

      @Override
      public final Object invoke() {
         WebActivity activity = WebActivity.this;
         ActivityWebBinding binding = activity.getBinding();
         WebView webView;
         if (binding != null) {
            webView = binding.webView;
         } else {
            webView = null;
         }
         // Example: after the user follows one link, the first back returns to the start page and
         // the second closes the activity.
         if (webView != null && webView.canGoBack()) {
            webView.goBack();
         } else {
            ActivityUtils.finishActivity(activity, true);
         }
         return Boolean.FALSE;
      }
   }

   private final class TitleSetter extends Lambda implements Function1 {
      TitleSetter() {
         super(1);
      }

      @Override
      public final Object invoke(Object titleView) {
         TextView view = (AppCompatTextView) titleView;
         view.setText(WebActivity.this.title);
         return Unit.INSTANCE;
      }
   }

   public static final class Companion {
      public final void openPrivacyPolicy() {
         String title = StringUtils.getString(com.xy.widgetal.app.R.string.settings_privacy_policy, new Object[0]);
         // The privacy policy opens ApiUrls.privateUrl, while openUserAgreement opens
         // ApiUrls.serverUrl; both go through the same WEB_TITLE and WEB_URL keys that
         // handleIntent reads.
         ActivityUtils.startActivity(BundleKt.bundleOf(new Pair<>("WEB_TITLE", title), new Pair<>("WEB_URL", (String) ApiUrls.privateUrl.getValue())), WebActivity.class);
      }

      /**
       * Same as openPrivacyPolicy, but for the user agreement page.
       */
      public final void openUserAgreement() {
         String title = StringUtils.getString(com.xy.widgetal.app.R.string.settings_user_agreement, new Object[0]);
         ActivityUtils.startActivity(BundleKt.bundleOf(new Pair<>("WEB_TITLE", title), new Pair<>("WEB_URL", (String) ApiUrls.serverUrl.getValue())), WebActivity.class);
      }
   }

   public static final class WebPageClient extends WebViewClient {
      @Override
      public final void onPageFinished(WebView view, String url) {
         // Runs for every finished page, including pages reached by links or by goBack.
         LoadingHelper.INSTANCE.dismiss();
      }
   }
}
