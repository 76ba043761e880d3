/*
 * Binds the dialog_wallpaper_set layout, keeping the system, lock and cancel texts under a
 * FrameLayout root. bind casts the root first, then requires five children in order: a
 * ConstraintLayout with id screenBrightness_rv, the three texts, and a divider view. Only the
 * texts are stored; the other two must exist for bind to succeed but are discarded.
 */
package com.xy.widget.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xy.widgetal.app.R;

public final class DialogWallpaperSetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView lockText;

  @NonNull
  public final AppCompatTextView systemText;

  public DialogWallpaperSetBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatTextView lockText,
      @NonNull AppCompatTextView systemText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.lockText = lockText;
    this.systemText = systemText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWallpaperSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWallpaperSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_wallpaper_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWallpaperSetBinding bind(@NonNull View rootView) {
    // Casting before any lookup means a wrong root type fails with ClassCastException before the
    // id checks run.
    FrameLayout frameLayout = (FrameLayout) rootView;
    int id;
    missingId: {
      // Declared as ConstraintLayout, so the view with this id must be one. It is not kept in the
      // binding.
      id = R.id.screenBrightness_rv;
      ConstraintLayout rvScreenBrightness = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenBrightness == null) {
        break missingId;
      }

      id = R.id.wallpaperSet_tvCancel;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.wallpaperSet_tvLock;
      AppCompatTextView lockText = ViewBindings.findChildViewById(rootView, id);
      if (lockText == null) {
        break missingId;
      }

      id = R.id.wallpaperSet_tvSystem;
      AppCompatTextView systemText = ViewBindings.findChildViewById(rootView, id);
      if (systemText == null) {
        break missingId;
      }

      id = R.id.wallpaperSet_viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // frameLayout is the same object as rootView, already cast above.
      return new DialogWallpaperSetBinding(frameLayout, cancelText, lockText,
          systemText);
    }
    // Reports the first id that failed in lookup order. For example, if the four earlier views
    // exist but the divider does not, the divider's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
