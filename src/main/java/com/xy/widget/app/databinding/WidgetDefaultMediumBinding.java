/*
 * Binds the default medium layout, which has no required children, so inflate builds the tree from
 * R.layout.widget_default_medium and bind only wraps its FrameLayout root.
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

public final class WidgetDefaultMediumBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public WidgetDefaultMediumBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDefaultMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDefaultMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; when it is null, those attributes
    // are dropped. Attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_default_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDefaultMediumBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView on null. Any non-null view is accepted, but the cast
    // below throws ClassCastException unless it is a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetDefaultMediumBinding((FrameLayout) rootView);
  }
}
