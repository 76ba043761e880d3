/*
 * Binds the fragment_settings layout under a ConstraintLayout root, exposing three HostCardLayout
 * cards and the version text. bind checks six children in order: the about, language, privacy
 * policy and user agreement cards, then the title bar, then the version text. The about card and
 * the title bar must exist but are not kept, so callers cannot reach them through this binding.
 * Any missing view stops bind with a NullPointerException naming it.
 */
package com.xy.widget.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xy.widget.app.ui.view.HostCardLayout;
import com.xy.widget.app.ui.view.HostTitleBar;
import com.xy.widgetal.app.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HostCardLayout languageCard;

  @NonNull
  public final HostCardLayout privacyPolicyCard;

  @NonNull
  public final HostCardLayout userAgreementCard;

  @NonNull
  public final AppCompatTextView versionText;

  /**
   * The constructor takes already-resolved views and checks nothing. A binding built directly,
   * rather than through bind, can therefore carry views from any layout.
   */
  public FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HostCardLayout languageCard, @NonNull HostCardLayout privacyPolicyCard,
      @NonNull HostCardLayout userAgreementCard, @NonNull AppCompatTextView versionText) {
    this.rootView = rootView;
    this.languageCard = languageCard;
    this.privacyPolicyCard = privacyPolicyCard;
    this.userAgreementCard = userAgreementCard;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardAbout is looked up first, so a layout lacking both it and a later card reports the
      // about card.
      id = R.id.settings_cardAbout;
      HostCardLayout cardAbout = ViewBindings.findChildViewById(rootView, id);
      if (cardAbout == null) {
        break missingId;
      }

      id = R.id.settings_cardLanguage;
      HostCardLayout languageCard = ViewBindings.findChildViewById(rootView, id);
      if (languageCard == null) {
        break missingId;
      }

      id = R.id.settings_cardPrivacyPolicy;
      HostCardLayout privacyPolicyCard = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyCard == null) {
        break missingId;
      }

      id = R.id.settings_cardUserAgreement;
      HostCardLayout userAgreementCard = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementCard == null) {
        break missingId;
      }

      id = R.id.settings_titleBar;
      HostTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.settings_tvVersion;
      AppCompatTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // This throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, languageCard,
          privacyPolicyCard, userAgreementCard, versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
