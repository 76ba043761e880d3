/*
 * Binds the host card layout, whose root is a ConstraintLayout, and exposes two image views, a
 * title text view and a bottom line view as final fields. inflate builds the tree, adds it to the
 * parent only on request, and then hands it to bind. bind looks up each child under the root in
 * field order and constructs the binding only when all four are found. The first absent child
 * aborts with a NullPointerException that names its resource.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.xy.widgetal.app.R;

/**
 * Holds direct references so that callers need no repeated lookups. Each field is set once in the
 * constructor, and when the binding comes from bind, every field points at a view that was
 * actually found.
 */
public final class LayoutHostCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLineBot;

  public LayoutHostCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRight, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewLineBot) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.viewLineBot = viewLineBot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHostCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the card root without attaching it. Attaching
    // happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_host_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHostCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The right icon is looked up by a hostCard id, while the other three children use stripCard
      // ids. The inflated layout must contain all of these ids for bind to succeed.
      id = R.id.hostCard_ivRight;
      AppCompatImageView ivRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.hostCard_ivRight);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.stripCard_ivIcon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.stripCard_ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.stripCard_tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.stripCard_tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.stripCard_viewLineBot;
      // No cast is applied here, so any view type with this id satisfies the check.
      View viewLineBot = ViewBindings.findChildViewById(rootView, R.id.stripCard_viewLineBot);
      if (viewLineBot == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, but only after all four lookups have passed.
      return new LayoutHostCardBinding((ConstraintLayout) rootView, ivRight, ivIcon, tvTitle, viewLineBot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
