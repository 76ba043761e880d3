/*
 * Inflates or wraps the layout_f view tree and confirms that seven child views are present before
 * returning a binding that exposes only the FrameLayout root. Both inflate overloads end in bind,
 * so the presence check runs on every path. bind can also be called directly on a view that is
 * already in the hierarchy. If a child is missing, bind throws a NullPointerException naming that
 * view's resource. If a found view or the root is not of the type its cast expects, bind throws a
 * ClassCastException.
 */
package com.xy.widget.app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xy.widgetal.app.R;

public final class LayoutFBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutFBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // caller has to attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed while attachToRoot is false, so the root's layout parameters are built
    // for that parent. Attaching is left to addView, so it happens only when the caller asks for
    // it.
    View root = inflater.inflate(R.layout.layout_f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it holds the id of the view that
      // was not found. For example, if loading_progress is absent, the first four lookups succeed,
      // id is loading_progress, and the message names that resource.
      id = R.id.load_more_load_complete_view;
      FrameLayout loadMoreLoadCompleteView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.load_more_load_complete_view);
      if (loadMoreLoadCompleteView == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view;
      FrameLayout loadMoreLoadEndView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.load_more_load_end_view);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout loadMoreLoadFailView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.load_more_load_fail_view);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.load_more_loading_view);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loading_progress);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, R.id.loading_text);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_prompt);
      if (tvPrompt == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned non-null. The found views are
      // not stored, so the root is the binding's only handle, and the cast throws
      // ClassCastException for a root that is not a FrameLayout.
      return new LayoutFBinding((FrameLayout) rootView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
