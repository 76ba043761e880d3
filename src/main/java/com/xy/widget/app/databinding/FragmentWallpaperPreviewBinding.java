/*
 * Holds typed references to the views of the wallpaper preview layout: a FrameLayout root and one
 * image view. Both inflate methods end in bind, and a caller can also hand an existing view
 * straight to bind, which finds the image by id and throws as soon as it is absent.
 */
package com.xy.widget.app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.xy.widgetal.app.R;

public final class FragmentWallpaperPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView previewPic;

  public FragmentWallpaperPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView previewPic) {
    this.rootView = rootView;
    this.previewPic = previewPic;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it; attaching is
    // done by hand below, so the root is added only when asked.
    View root = inflater.inflate(R.layout.fragment_wallpaper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.preview_ivPic;
      AppCompatImageView previewPic = ViewBindings.findChildViewById(rootView, id);
      if (previewPic == null) {
        break missingId;
      }

      // The cast assumes the view given is this layout's FrameLayout root; a view of another type
      // throws ClassCastException here.
      return new FragmentWallpaperPreviewBinding((FrameLayout) rootView, previewPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
