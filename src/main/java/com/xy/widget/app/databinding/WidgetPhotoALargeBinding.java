/*
 * Binds the large A photo layout. inflate builds the tree from R.layout.widget_photo_a_large and
 * hands its root to bind. bind requires two image children beneath the FrameLayout root:
 * photoLargeA_ivImg first, then photoLargeA_ivTemplate. The binding stores only the root, so the
 * lookups serve as a presence check, and a missing ID surfaces as a NullPointerException at bind
 * time.
 */
package com.xy.widget.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xy.widgetal.app.R;

public final class WidgetPhotoALargeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public WidgetPhotoALargeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPhotoALargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPhotoALargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies the root's layout params without attaching it, and addView below
    // attaches on request. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_photo_a_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPhotoALargeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.photoLargeA_ivImg;
      AppCompatImageView photoLargeAIvImg = ViewBindings.findChildViewById(rootView, id);
      if (photoLargeAIvImg == null) {
        break missingId;
      }

      id = R.id.photoLargeA_ivTemplate;
      AppCompatImageView photoLargeAIvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (photoLargeAIvTemplate == null) {
        break missingId;
      }

      // Both children were found; the cast still throws ClassCastException if the root is not a
      // FrameLayout.
      return new WidgetPhotoALargeBinding((FrameLayout) rootView);
    }
    // If both children are missing, id holds photoLargeA_ivImg, because that lookup runs first and
    // breaks out. The message then names that ID by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
