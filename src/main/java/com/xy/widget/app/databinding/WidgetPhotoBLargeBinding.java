/*
 * Binds the large B photo layout. inflate builds the tree from R.layout.widget_photo_b_large and
 * passes its root to bind. bind requires four image children under the FrameLayout root, looked up
 * in this order: background, image, ornament, template. The binding stores only the root, so these
 * lookups act as a presence check. Any absent child ends bind with a NullPointerException naming
 * the first one missed.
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

public final class WidgetPhotoBLargeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public WidgetPhotoBLargeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPhotoBLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPhotoBLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root layout params derived from it while leaving it unattached.
    // The addView call below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_photo_b_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPhotoBLargeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.photoLargeB_ivBg;
      AppCompatImageView photoLargeBIvBg = ViewBindings.findChildViewById(rootView, id);
      if (photoLargeBIvBg == null) {
        break missingId;
      }

      id = R.id.photoLargeB_ivImg;
      AppCompatImageView photoLargeBIvImg = ViewBindings.findChildViewById(rootView, id);
      if (photoLargeBIvImg == null) {
        break missingId;
      }

      id = R.id.photoLargeB_ivOrnament;
      AppCompatImageView photoLargeBIvOrnament = ViewBindings.findChildViewById(rootView, id);
      if (photoLargeBIvOrnament == null) {
        break missingId;
      }

      id = R.id.photoLargeB_ivTemplate;
      AppCompatImageView photoLargeBIvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (photoLargeBIvTemplate == null) {
        break missingId;
      }

      // After all four children are found, the cast still throws ClassCastException if the root is
      // not a FrameLayout.
      return new WidgetPhotoBLargeBinding((FrameLayout) rootView);
    }
    // The id variable holds whichever lookup broke out. For example, with photoLargeB_ivOrnament
    // and photoLargeB_ivTemplate both missing, the ornament runs first, so the message names only
    // package:id/photoLargeB_ivOrnament.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
