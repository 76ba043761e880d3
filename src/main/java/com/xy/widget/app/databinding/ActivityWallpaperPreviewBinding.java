/*
 * Holds the view binding for the wallpaper preview screen, keeping the root, the back button, the
 * apply and save areas, and the preview ViewPager2. bind looks up eight child ids in a fixed order
 * and throws as soon as one is absent. Only the views stored in fields stay reachable after
 * binding, but the layout must still contain all eight.
 */
package com.xy.widget.app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.xy.widget.app.ui.view.HostTitleBar;
import com.xy.widgetal.app.R;

public final class ActivityWallpaperPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View viewApply;

  @NonNull
  public final View viewSavePic;

  @NonNull
  public final ViewPager2 previewPager;

  public ActivityWallpaperPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull View viewApply, @NonNull View viewSavePic,
      @NonNull ViewPager2 previewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.viewApply = viewApply;
    this.viewSavePic = viewSavePic;
    this.previewPager = previewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching, if requested, happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallpaper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup in this block is a precondition; the first missing id, in the order listed,
    // stops the lookup and is reported.
    missingId: {
      // preview_ivApply is checked before the others, so a layout lacking both it and preview_vp2
      // reports preview_ivApply.
      id = R.id.preview_ivApply;
      AppCompatImageView ivApply = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.preview_ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.preview_ivSavePic;
      AppCompatImageView ivSavePic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSavePic == null) {
        break missingId;
      }

      // The title bar must exist and be a HostTitleBar for bind to succeed, although it is not
      // kept in a field.
      id = R.id.preview_titleBar;
      HostTitleBar titleBar = (HostTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.preview_viewApply;
      View viewApply = ViewBindings.findChildViewById(rootView, id);
      if (viewApply == null) {
        break missingId;
      }

      // preview_viewBot is required in the same way, and bind throws if it is absent.
      id = R.id.preview_viewBot;
      View viewBot = ViewBindings.findChildViewById(rootView, id);
      if (viewBot == null) {
        break missingId;
      }

      id = R.id.preview_viewSavePic;
      View viewSavePic = ViewBindings.findChildViewById(rootView, id);
      if (viewSavePic == null) {
        break missingId;
      }

      id = R.id.preview_vp2;
      ViewPager2 previewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (previewPager == null) {
        break missingId;
      }

      // Only four of the looked-up views are passed on; the root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityWallpaperPreviewBinding((ConstraintLayout) rootView, ivBack, viewApply,
          viewSavePic, previewPager);
    }
    // id holds the last id tried; for example, if only preview_titleBar is missing, the lookups
    // stop there and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
