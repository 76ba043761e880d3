/*
 * Binds a toast layout whose root is a CardView. Before returning, it verifies that a message text
 * view and four icon views exist. inflate creates the tree and routes it through bind, which
 * checks the five ids in order and throws a NullPointerException naming the first one absent. The
 * binding itself keeps only the root, so callers reach the children through that view.
 */
package com.xy.widget.app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.xy.widgetal.app.R;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public LayoutToastBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters without attaching the root. addView attaches it only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The message view uses the platform id rather than an id from this app's layout, so a
      // failure here is reported under the android package's resource name.
      id = android.R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, android.R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.utvBottomIconView;
      // The four icon views are fetched as plain View, so any widget type with these ids passes
      // and only presence is enforced.
      View utvBottomIconView = ViewBindings.findChildViewById(rootView, R.id.utvBottomIconView);
      if (utvBottomIconView == null) {
        break missingId;
      }

      id = R.id.utvLeftIconView;
      View utvLeftIconView = ViewBindings.findChildViewById(rootView, R.id.utvLeftIconView);
      if (utvLeftIconView == null) {
        break missingId;
      }

      id = R.id.utvRightIconView;
      View utvRightIconView = ViewBindings.findChildViewById(rootView, R.id.utvRightIconView);
      if (utvRightIconView == null) {
        break missingId;
      }

      id = R.id.utvTopIconView;
      View utvTopIconView = ViewBindings.findChildViewById(rootView, R.id.utvTopIconView);
      if (utvTopIconView == null) {
        break missingId;
      }

      // This line runs only after all five lookups succeed. The cast throws ClassCastException if
      // the root is not a CardView.
      return new LayoutToastBinding((CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
