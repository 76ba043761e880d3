/*
 * Binds the photo widget layout, whose root is a NestedScrollView wrapping a FlexboxLayout. Both
 * inflate methods end in bind, which finds the flex layout by id and throws a NullPointerException
 * naming the id if it is missing.
 */
package com.xy.widget.app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.flexbox.FlexboxLayout;
import com.xy.widgetal.app.R;

public final class FragmentWidgetPhotoBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FlexboxLayout flexLayout;

  public FragmentWidgetPhotoBinding(@NonNull NestedScrollView rootView,
      @NonNull FlexboxLayout flexLayout) {
    this.rootView = rootView;
    this.flexLayout = flexLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the root is added to
    // parent afterwards, so bind still receives the layout's own root rather than the parent that
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_widget_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widgetPhoto_flexLayout;
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      // The root cast succeeds only when the view passed in is the NestedScrollView at the top of
      // this layout.
      return new FragmentWidgetPhotoBinding((NestedScrollView) rootView, flexLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
