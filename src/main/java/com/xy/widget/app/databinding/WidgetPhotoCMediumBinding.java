/*
 * Binds the medium C photo layout. inflate builds the tree from R.layout.widget_photo_c_medium and
 * passes its root to bind. bind checks four image children under the FrameLayout root, in the
 * order background, image, ornament, template. The binding holds only the root, so the checks
 * serve to reject a layout missing any of them. The first gap found ends bind with a
 * NullPointerException naming that ID.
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

public final class WidgetPhotoCMediumBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public WidgetPhotoCMediumBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPhotoCMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPhotoCMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params here, and attaching is left to the addView
    // call below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_photo_c_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPhotoCMediumBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.photoMediumC_ivBg;
      AppCompatImageView photoMediumCIvBg = ViewBindings.findChildViewById(rootView, id);
      if (photoMediumCIvBg == null) {
        break missingId;
      }

      id = R.id.photoMediumC_ivImg;
      AppCompatImageView photoMediumCIvImg = ViewBindings.findChildViewById(rootView, id);
      if (photoMediumCIvImg == null) {
        break missingId;
      }

      id = R.id.photoMediumC_ivOrnament;
      AppCompatImageView photoMediumCIvOrnament = ViewBindings.findChildViewById(rootView, id);
      if (photoMediumCIvOrnament == null) {
        break missingId;
      }

      id = R.id.photoMediumC_ivTemplate;
      AppCompatImageView photoMediumCIvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (photoMediumCIvTemplate == null) {
        break missingId;
      }

      // Every child was found; the cast throws ClassCastException unless the root is a
      // FrameLayout.
      return new WidgetPhotoCMediumBinding((FrameLayout) rootView);
    }
    // The id variable holds the lookup that failed, and later IDs are never checked. If
    // photoMediumC_ivImg and photoMediumC_ivOrnament are both missing, the message names only
    // package:id/photoMediumC_ivImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
