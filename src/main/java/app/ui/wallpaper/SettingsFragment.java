/*
 * Settings screen fragment. Its view binding comes from a FragmentViewBindingDelegate, looked up
 * by the property reference built in the static block. initData gives the privacy policy, user
 * agreement and language cards debounced click actions that open the matching screens. initViews
 * writes "V" followed by the version value into the version text. Each lookup of the binding may
 * return null, and every use checks for that before touching a view.
 */
package app.ui.wallpaper;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.base.BaseFragment;
import app.view.ViewUtilsKt;
import app.widget.photo.VersionHolder;

import kotlin.reflect.KProperty;

import com.xy.widget.app.databinding.FragmentSettingsBinding;
import com.xy.widget.app.ui.view.HostCardLayout;
import com.xy.widgetal.app.R;

import com.blankj.utilcode.util.SpanUtils;

import delegate.FragmentViewBindingDelegate;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SettingsFragment extends BaseFragment {
    /**
     * Created per instance in the constructor. getBinding reads from it with bindingProperties[0].
     */
    public final FragmentViewBindingDelegate bindingDelegate;

    static {
        // This builds the single property reference the delegate is queried with. It names the
        // binding getter and its return type.
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(SettingsFragment.class, "binding", "getBinding()Lcom/xy/widget/app/databinding/FragmentSettingsBinding;", 0);
        bindingProperties = properties;
    }

    public SettingsFragment() {
        this.bindingDelegate = new FragmentViewBindingDelegate(FragmentSettingsBinding.class, this);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_settings;
    }

    @Override
    public final void initData() {
        // The binding is re-read before each card. A null binding or card skips only that card's
        // listener.
        FragmentSettingsBinding binding = getBinding();
        HostCardLayout card;
        if (binding != null) {
            card = binding.privacyPolicyCard;
            if (card != null) {
                // All three cards use a 1000 ms debounce interval with a shared stateless action.
                ViewUtilsKt.setOnDebounceClickListener(card, 1000L, OpenPrivacyPolicyAction.INSTANCE);
            }
        }

        binding = getBinding();
        if (binding != null) {
            card = binding.userAgreementCard;
            if (card != null) {
                ViewUtilsKt.setOnDebounceClickListener(card, 1000L, OpenUserAgreementAction.INSTANCE);
            }
        }

        binding = getBinding();
        if (binding != null) {
            card = binding.languageCard;
            if (card != null) {
                ViewUtilsKt.setOnDebounceClickListener(card, 1000L, OpenLanguageAction.INSTANCE);
            }
        }

    }

    @Override
    public final void initViews() {
        FragmentSettingsBinding binding = getBinding();
        // A null binding yields a null text view rather than an exception.
        AppCompatTextView versionText = binding != null ? binding.versionText : null;
        // The builder is created even when versionText is null; create() sets the text only when
        // its textView is set.
        SpanUtils builder = SpanUtils.with(versionText);
        // The text is the letter V followed directly by the version value.
        builder.append("V" + VersionHolder.version.getValue());
        builder.create();
    }

    /**
     * May return null, which is why every caller checks the result.
     */
    public final FragmentSettingsBinding getBinding() {
        return (FragmentSettingsBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public static final KProperty<Object>[] bindingProperties;
}
