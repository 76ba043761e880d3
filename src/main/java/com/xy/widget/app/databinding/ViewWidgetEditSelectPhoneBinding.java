/*
 * Binds the phone selection item layout, whose root is a ConstraintLayout. The binding exposes
 * that root and a selection view. inflate creates the tree and always passes it through bind. bind
 * verifies that an image, a title and the selection view all exist, and it fails at the first
 * absent id with a NullPointerException. Only the root and the selection view are stored in the
 * binding.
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

public final class ViewWidgetEditSelectPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is set from the selectPhone_viewSelect lookup and is non-null whenever the binding
   * comes from bind.
   */
  @NonNull
  public final View viewSelect;

  public ViewWidgetEditSelectPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewSelect) {
    this.rootView = rootView;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetEditSelectPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetEditSelectPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. addView attaches the root when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_widget_edit_select_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetEditSelectPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.selectPhone_ivImg;
      // The image and title are required for bind to succeed, although neither is kept in a field.
      AppCompatImageView selectPhoneIvImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.selectPhone_ivImg);
      if (selectPhoneIvImg == null) {
        break missingId;
      }

      id = R.id.selectPhone_tvTitle;
      AppCompatTextView selectPhoneTvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.selectPhone_tvTitle);
      if (selectPhoneTvTitle == null) {
        break missingId;
      }

      id = R.id.selectPhone_viewSelect;
      View selectPhoneViewSelect = ViewBindings.findChildViewById(rootView, R.id.selectPhone_viewSelect);
      if (selectPhoneViewSelect == null) {
        break missingId;
      }

      // This line is reached after all three lookups succeed. The root must be a ConstraintLayout,
      // otherwise the cast throws ClassCastException.
      return new ViewWidgetEditSelectPhoneBinding((ConstraintLayout) rootView,
          selectPhoneViewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
