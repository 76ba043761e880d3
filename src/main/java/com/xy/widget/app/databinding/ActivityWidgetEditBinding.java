/*
 * Holds the view binding for the widget editing screen, giving typed access to the
 * ConstraintLayout root, the save button, the image view, the edit container and the title bar.
 * inflate produces the layout and hands it to bind. bind looks up the four children in a fixed
 * order and either builds the binding with all of them or throws for the first one that is absent.
 */
package com.xy.widget.app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.xy.widget.app.ui.view.HostTitleBar;
import com.xy.widgetal.app.R;

public final class ActivityWidgetEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final LinearLayoutCompat llEdit;

  @NonNull
  public final HostTitleBar titleBar;

  public ActivityWidgetEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatImageView ivImg,
      @NonNull LinearLayoutCompat llEdit, @NonNull HostTitleBar titleBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivImg = ivImg;
    this.llEdit = llEdit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; it is applied below instead, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_widget_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetEditBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order save button, image, edit container, title bar; the first that
    // returns null ends the block.
    missingId: {
      // The save button is checked first, so a layout missing every child reports
      // widgetEdit_btnSave.
      id = R.id.widgetEdit_btnSave;
      AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.widgetEdit_ivImg;
      AppCompatImageView ivImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.widgetEdit_llEdit;
      // The cast throws ClassCastException if the view with this id is not a LinearLayoutCompat; a
      // missing view instead gives null and breaks out.
      LinearLayoutCompat llEdit = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.widgetEdit_titleBar;
      HostTitleBar titleBar = (HostTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four children were found, so every field of the binding is non-null.
      return new ActivityWidgetEditBinding((ConstraintLayout) rootView, btnSave, ivImg, llEdit,
          titleBar);
    }
    // id is still the failing lookup's id; for example, if only widgetEdit_titleBar is absent, the
    // first three lookups pass and the message names widgetEdit_titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
