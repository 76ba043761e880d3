/*
 * Binds the classic footer content, which is inflated directly into a caller-supplied parent.
 * inflate puts the layout's views into parent and then runs bind on parent itself, so the parent
 * becomes the binding root. bind checks the arrow, progress and title views and throws a
 * NullPointerException naming the first one absent.
 */
package com.xy.widget.app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xy.widgetal.app.R;

public final class SrlClassicsFooterBinding implements ViewBinding {
  /**
   * rootView is typed as plain View, so any container handed to inflate or bind can be the root.
   */
  @NonNull
  public final View rootView;

  public SrlClassicsFooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SrlClassicsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a non-null root is passed with no attach flag, the inflated content is added to
    // parent. That is why bind receives parent rather than the inflated view.
    inflater.inflate(R.layout.srl_classics_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static SrlClassicsFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.srl_classics_arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.srl_classics_arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.srl_classics_progress;
      ImageView progress = (ImageView) ViewBindings.findChildViewById(rootView, R.id.srl_classics_progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.srl_classics_title);
      if (title == null) {
        break missingId;
      }

      // No cast is applied to the root, so the only way bind fails is a missing child id.
      return new SrlClassicsFooterBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
