/*
 * Binds the widget store layout: a RecyclerView list plus an empty state made of a Group, an
 * image, a text and an add button. bind checks five children in order and keeps three of them in
 * fields. The empty image and text must exist, but they are reached only through the Group or the
 * root. Inflating and binding an existing view share the same lookup path, so both fail the same
 * way when a child is missing.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.widgetal.app.R;

public final class FragmentWidgetStoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton emptyAddButton;

  /**
   * A ConstraintLayout Group passes its visibility on to the views it references, so setting this
   * one shows or hides those views together.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentWidgetStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton emptyAddButton, @NonNull Group emptyGroup,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyAddButton = emptyAddButton;
    this.emptyGroup = emptyGroup;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_widget_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetStoreBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: add button, group, empty image, list, empty text. The first
    // one that returns null breaks out with id left on it, so a layout missing both the list and
    // the empty text reports only the list.
    missingId: {
      id = R.id.widgetStore_btnEmptyAdd;
      AppCompatButton emptyAddButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddButton == null) {
        break missingId;
      }

      id = R.id.widgetStore_groupEmpty;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.widgetStore_ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.widgetStore_rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.widgetStore_tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentWidgetStoreBinding((ConstraintLayout) rootView, emptyAddButton, emptyGroup,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
