/*
 * Wraps the small container layout so callers can reach it through one binding object. The inflate
 * methods build the view tree from R.layout.widget_container_small and pass its root to bind. bind
 * checks that five ID'd children exist beneath that root and returns a binding that holds only the
 * LinearLayout root. If any child is absent, bind throws a NullPointerException naming it, so a
 * layout edit that drops or renames one of these IDs fails at bind time.
 */
package com.xy.widget.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xy.widgetal.app.R;

public final class WidgetContainerSmallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public WidgetContainerSmallBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetContainerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unapplied, because there is no parent from
    // which to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetContainerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attaching is
    // done separately below. attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_container_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetContainerSmallBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.containerSmall_flContainer;
      FrameLayout containerSmallFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (containerSmallFlContainer == null) {
        break missingId;
      }

      id = R.id.containerSmall_flipperBg;
      ViewFlipper containerSmallFlipperBg = ViewBindings.findChildViewById(rootView, id);
      if (containerSmallFlipperBg == null) {
        break missingId;
      }

      id = R.id.containerSmall_ivBg;
      ImageView containerSmallIvBg = ViewBindings.findChildViewById(rootView, id);
      if (containerSmallIvBg == null) {
        break missingId;
      }

      id = R.id.containerSmall_ivBorder;
      ImageView containerSmallIvBorder = ViewBindings.findChildViewById(rootView, id);
      if (containerSmallIvBorder == null) {
        break missingId;
      }

      // The cast comes before the last lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when tvContainerName is also absent.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.containerSmall_tvContainerName;
      TextView containerSmallTvContainerName = ViewBindings.findChildViewById(rootView, id);
      if (containerSmallTvContainerName == null) {
        break missingId;
      }

      return new WidgetContainerSmallBinding(rootView2);
    }
    // This is reached only through a break, with id still holding the lookup that failed. For
    // example, a missing containerSmall_ivBg yields a message ending in its full resource name, in
    // package:id/containerSmall_ivBg form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
