/*
 * Binds the default small layout, which has no required children, so inflate builds the tree from
 * R.layout.widget_default_small and bind only wraps its FrameLayout root.
 */
package com.xy.widget.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xy.widgetal.app.R;

public final class WidgetDefaultSmallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public WidgetDefaultSmallBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDefaultSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDefaultSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater derives the root's layout params from it without
    // attaching. The addView call below then attaches only on request, and needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.widget_default_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDefaultSmallBinding bind(@NonNull View rootView) {
    // A null root ends here with the message rootView. Otherwise, a root of a type other than
    // FrameLayout is rejected by the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetDefaultSmallBinding((FrameLayout) rootView);
  }
}
