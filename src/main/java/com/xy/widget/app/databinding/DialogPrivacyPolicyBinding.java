/*
 * Binds the dialog_privacy_policy layout under a FrameLayout root, exposing the agree and disagree
 * buttons and the content text. bind requires five children: besides those three, it demands a
 * title text and a background view. It checks those two but does not store them, so removing
 * either from the layout makes bind throw even though no field refers to it. The first absent id,
 * in lookup order, is named in the NullPointerException.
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

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton agreeButton;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatButton disagreeButton;

  public DialogPrivacyPolicyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton agreeButton, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatButton disagreeButton) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.contentText = contentText;
    this.disagreeButton = disagreeButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only provides layout params. The root is added by hand only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById is generic, so the cast to AppCompatButton happens at this assignment.
      // It fails with ClassCastException if the view with this id is of another class.
      id = R.id.privacyPolicy_tvAgree;
      AppCompatButton agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.privacyPolicy_tvContent;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.privacyPolicy_tvDisagree;
      AppCompatButton disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.privacyPolicy_tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewBg is only checked for presence; a plain View type is enough because no typed methods
      // are needed.
      id = R.id.privacyPolicy_viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new DialogPrivacyPolicyBinding((FrameLayout) rootView, agreeButton, contentText,
          disagreeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
