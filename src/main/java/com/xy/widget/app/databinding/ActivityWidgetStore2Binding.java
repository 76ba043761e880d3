/*
 * Holds typed references to the views of the activity_widget_store2 layout, so callers need no
 * findViewById calls. Either inflate method builds the view tree and hands its root to bind. bind
 * looks up each required child by id and fails fast if one is absent. bind can also be called
 * directly on a view tree inflated elsewhere. The fields are final and set once in the
 * constructor, so a binding always points at the views found at bind time.
 */
package com.xy.widget.app.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xy.widget.app.ui.view.HostTitleBar;
import com.xy.widgetal.app.R;

public final class ActivityWidgetStore2Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the passed view to ConstraintLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton emptyAddButton;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HostTitleBar titleBar;

  public ActivityWidgetStore2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton emptyAddButton, @NonNull Group emptyGroup,
      @NonNull RecyclerView recyclerView, @NonNull HostTitleBar titleBar) {
    this.rootView = rootView;
    this.emptyAddButton = emptyAddButton;
    this.emptyGroup = emptyGroup;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetStore2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetStore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, so parent only supplies layout
    // params, and the root is then added by hand. A true flag with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_widget_store2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetStore2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break, id names the view found
    // missing. The checks run in this fixed order, so when several views are absent only the
    // earliest is reported.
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
      // ivEmpty and tvEmpty must be present for bind to succeed, yet neither is kept in the
      // binding.
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.widgetStore_rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.widgetStore_titleBar;
      HostTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.widgetStore_tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ActivityWidgetStore2Binding((ConstraintLayout) rootView, emptyAddButton,
          emptyGroup, recyclerView, titleBar);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
