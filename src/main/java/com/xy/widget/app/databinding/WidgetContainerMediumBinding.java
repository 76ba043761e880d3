/*
 * Binds the medium widget container layout, whose root is a LinearLayout holding a content
 * FrameLayout, a background ViewFlipper, background and border images, and a name text view.
 * inflate creates the tree and always routes it through bind. bind checks those five children in
 * order, with the root cast placed between the fourth and fifth lookups. It returns a binding that
 * keeps only the root, or throws a NullPointerException naming the first missing id.
 */
package com.xy.widget.app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

import com.xy.widgetal.app.R;

public final class WidgetContainerMediumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public WidgetContainerMediumBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetContainerMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetContainerMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent without attaching. Attachment happens only through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_container_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetContainerMediumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.containerMedium_flContainer;
      // id tracks the current lookup, so a missing containerMedium_flContainer is reported before
      // any other child is examined.
      FrameLayout containerMediumFlContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.containerMedium_flContainer);
      if (containerMediumFlContainer == null) {
        break missingId;
      }

      id = R.id.containerMedium_flipperBg;
      ViewFlipper containerMediumFlipperBg = (ViewFlipper) ViewBindings.findChildViewById(rootView, R.id.containerMedium_flipperBg);
      if (containerMediumFlipperBg == null) {
        break missingId;
      }

      id = R.id.containerMedium_ivBg;
      ImageView containerMediumIvBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.containerMedium_ivBg);
      if (containerMediumIvBg == null) {
        break missingId;
      }

      id = R.id.containerMedium_ivBorder;
      ImageView containerMediumIvBorder = (ImageView) ViewBindings.findChildViewById(rootView, R.id.containerMedium_ivBorder);
      if (containerMediumIvBorder == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here. This happens after the
      // first four lookups succeed and before the name text view is looked up.
      LinearLayout containerMedium = (LinearLayout) rootView;

      id = R.id.containerMedium_tvContainerName;
      TextView containerMediumTvContainerName = (TextView) ViewBindings.findChildViewById(rootView, R.id.containerMedium_tvContainerName);
      if (containerMediumTvContainerName == null) {
        break missingId;
      }

      // All five children exist at this point, and the binding stores only the root LinearLayout.
      return new WidgetContainerMediumBinding(containerMedium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
