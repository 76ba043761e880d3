/*
 * Supplies the layout, style and view setup for a BaseDialogFragment that shows the privacy
 * consent prompt. onViewReady binds the layout and makes the system bars transparent. It blocks
 * cancellation and builds the policy text with a user-agreement link and a privacy-policy link. It
 * also hooks the agree and disagree buttons to AgreeClickListener and DisagreeClickListener. The
 * constructor's two actions run only from those buttons, after dismissOnUiThread is called. The
 * window, cancel and dismiss callbacks do nothing beyond their null checks.
 */
package app.widget.photo;

import com.blankj.utilcode.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.base.BaseDialogFragment;
import app.ui.base.DialogListener;
import app.view.ViewUtilsKt;
import com.gyf.immersionbar.ImmersionBar;
import com.xy.widget.app.databinding.DialogPrivacyPolicyBinding;
import com.xy.widgetal.app.R;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lib.BundleUtils;
import com.blankj.utilcode.util.SpanUtils;

public final class PrivacyPolicyDialog implements DialogListener {
    /**
     * Neither action is checked for null here; the click listeners invoke them directly, so
     * callers must pass non-null functions.
     */
    public final Function0<Unit> agreeAction;
    public final Function0<Unit> disagreeAction;

    public PrivacyPolicyDialog(Function0<Unit> agreeAction, Function0<Unit> disagreeAction) {
        this.agreeAction = agreeAction;
        this.disagreeAction = disagreeAction;
    }

    @Override // app.ui.base.DialogListener
    public void configureWindow(Window window) {
    }

    @Override // app.ui.base.DialogListener
    public void onDialogCancelled(BaseDialogFragment dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
    }

    @Override // app.ui.base.DialogListener
    public void onDialogDismissed(BaseDialogFragment dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
    }

    @Override // app.ui.base.DialogListener
    public int getLayoutId() {
        return R.layout.dialog_privacy_policy;
    }

    /**
     * Returns a style resource, the same one TipsDialog uses, whereas WallpaperSetDialog returns a
     * bottom style.
     */
    @Override // app.ui.base.DialogListener
    public int getGravity() {
        return R.style.ContentDialogStyle;
    }

    @Override // app.ui.base.DialogListener
    public void onViewReady(BaseDialogFragment dialog, View contentView) {
        try {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            Intrinsics.checkNotNullParameter(contentView, "contentView");
            // The object from BundleUtils.bindingFactory is invoked with a null receiver and the
            // content view, like a static bind method; if the result is of any other type, all
            // setup is skipped and the buttons get no listeners.
            Object binding = BundleUtils.bindingFactory(DialogPrivacyPolicyBinding.class).invoke(null, contentView);
            if (binding instanceof DialogPrivacyPolicyBinding) {
                DialogPrivacyPolicyBinding dialogPrivacyPolicyBinding = (DialogPrivacyPolicyBinding) binding;
                Function0<Unit> agreeAction = this.agreeAction;
                Function0<Unit> disagreeAction = this.disagreeAction;
                // The status bar becomes transparent with light icons; the navigation bar is made
                // transparent only when ImmersionBar detects one, and none of the settings apply
                // until init().
                ImmersionBar barStyler = ImmersionBar.with(dialog);
                barStyler.transparentStatusBar();
                barStyler.statusBarDarkFont(false);
                if (ImmersionBar.hasNavigationBar(dialog)) {
                    barStyler.navigationBarColor(R.color.transparent);
                    barStyler.transparentNavigationBar();
                }
                barStyler.init();
                // Cancellation is switched off on the fragment and, if it already exists, on its
                // Dialog, so back presses and outside taps cannot close the prompt; only the two
                // buttons can.
                dialog.setCancelable(false);
                Dialog shownDialog = dialog.getDialog();
                if (shownDialog != null) {
                    shownDialog.setCancelable(false);
                }
                SpanUtils linkTextBuilder = SpanUtils.with(dialogPrivacyPolicyBinding.contentText);
                // The lazy app name is read twice to fill the two format arguments of the first
                // paragraph.
                Lazy<String> appName = AppInfo.appName;
                linkTextBuilder.append(StringUtils.getString(R.string.privacy_policy_content1,
                        new Object[]{appName.getValue(), appName.getValue()}));
                linkTextBuilder.append(StringUtils.getString(R.string.privacy_policy_content2, new Object[0]));
                // SpanUtils applies each setClickSpan to the segment appended just before it, so
                // content2 becomes the user-agreement link and content4 the privacy-policy link,
                // while content1, content3 and content5 stay plain; reordering these calls moves
                // the links.
                linkTextBuilder.setClickSpan(new UserAgreementSpan());
                linkTextBuilder.append(StringUtils.getString(R.string.privacy_policy_content3, new Object[0]));
                linkTextBuilder.append(StringUtils.getString(R.string.privacy_policy_content4, new Object[0]));
                linkTextBuilder.setClickSpan(new PrivacyPolicySpan());
                linkTextBuilder.append(StringUtils.getString(R.string.privacy_policy_content5, new Object[0]));
                // create() sets the built text on the view; setClickSpan gave the view link movement.
                linkTextBuilder.create();
                AppCompatButton agreeButton = dialogPrivacyPolicyBinding.agreeButton;
                Intrinsics.checkNotNullExpressionValue(agreeButton, "privacyPolicyTvAgree");
                // Both buttons use the debounce helper with a 1000 ms interval; each click calls
                // dismissOnUiThread on the dialog before running its action.
                ViewUtilsKt.setOnDebounceClickListener(agreeButton, 1000L, new AgreeClickListener(dialog, agreeAction));
                AppCompatButton disagreeButton = dialogPrivacyPolicyBinding.disagreeButton;
                Intrinsics.checkNotNullExpressionValue(disagreeButton, "privacyPolicyTvDisagree");
                ViewUtilsKt.setOnDebounceClickListener(disagreeButton, 1000L, new DisagreeClickListener(dialog, disagreeAction));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions of the reflective bind call without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
