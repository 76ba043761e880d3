/*
 * Binds the host title bar layout and exposes its LinearLayoutCompat root, a FrameLayout bar
 * container, a back icon, a title text view and a status bar spacer view. The inflate overloads
 * create the tree, attach it to a parent only on request, and always pass it through bind. bind
 * looks up the four children in the order of the fields. It stops at the first one missing and
 * reports that id in a NullPointerException. Otherwise it returns a binding that holds every view
 * it found.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.xy.widgetal.app.R;

/**
 * Every field is final and assigned only in the constructor, so a binding never changes which
 * views it refers to.
 */
public final class LayoutHostTitleBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  public LayoutHostTitleBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flTitleBar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.flTitleBar = flTitleBar;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHostTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHostTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater only uses parent to build the root's layout
    // parameters. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_host_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHostTitleBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups follow field order, so when several ids are missing, the one reported is
      // titleBar_flTitleBar before titleBar_ivBack, and so on.
      id = R.id.titleBar_flTitleBar;
      FrameLayout flTitleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.titleBar_flTitleBar);
      if (flTitleBar == null) {
        break missingId;
      }

      id = R.id.titleBar_ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.titleBar_ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.titleBar_tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleBar_tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.titleBar_viewStatusBar;
      // The status bar view is fetched as a plain View, so only its presence is checked and its
      // type is not.
      View viewStatusBar = ViewBindings.findChildViewById(rootView, R.id.titleBar_viewStatusBar);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all four lookups succeed. A different
      // root type therefore surfaces as ClassCastException, never as a missing-id error.
      return new LayoutHostTitleBarBinding((LinearLayoutCompat) rootView, flTitleBar, ivBack,
          tvTitle, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
