/*
 * Holds the view binding for the web page screen, giving typed access to the LinearLayoutCompat
 * root, the HostTitleBar and the WebView. inflate creates the layout and passes it to bind, which
 * requires both children to be present and throws NullPointerException naming the first one that
 * is missing.
 */
package com.xy.widget.app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.xy.widget.app.ui.view.HostTitleBar;
import com.xy.widgetal.app.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final HostTitleBar titleBar;

  @NonNull
  public final WebView webView;

  public ActivityWebBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HostTitleBar titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the caller's attachToParent flag decides alone whether
    // addView runs.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the block breaks out with id still holding the id that was not found.
    missingId: {
      // The title bar is checked before the WebView, so a layout missing both reports
      // web_titleBar.
      id = R.id.web_titleBar;
      HostTitleBar titleBar = (HostTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_wv;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both children are known to be non-null here; the root must be a LinearLayoutCompat or the
      // cast throws.
      return new ActivityWebBinding((LinearLayoutCompat) rootView, titleBar, webView);
    }
    // The resource name, rather than the raw integer, goes into the exception message so that the
    // missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
