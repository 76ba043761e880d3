/*
 * Binds the dialog_tips layout: a FrameLayout root with cancel and ensure buttons plus title and
 * description texts, all four kept as fields. inflate builds the tree detached and hands it to
 * bind. bind resolves the children in the order cancel, ensure, description, title. If one is
 * missing, it throws NullPointerException naming that id. The fields are final, so a binding never
 * changes which views it points to.
 */
package com.xy.widget.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xy.widgetal.app.R;

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton ensureButton;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView titleText;

  public DialogTipsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatButton ensureButton, @NonNull AppCompatTextView descText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.ensureButton = ensureButton;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the tree is inflated detached and then passed to addView, an attach request with a
    // null parent throws NullPointerException rather than attaching nothing.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before every lookup, so after a break it still holds the id that was
    // not found.
    missingId: {
      id = R.id.tips_btnCancel;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tips_btnEnsure;
      AppCompatButton ensureButton = ViewBindings.findChildViewById(rootView, id);
      if (ensureButton == null) {
        break missingId;
      }

      id = R.id.tips_tvDesc;
      AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tips_tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogTipsBinding((FrameLayout) rootView, cancelButton, ensureButton, descText,
          titleText);
    }
    // Reached only by a break; a successful pass returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
