/*
 * Generic two-button prompt that serves as a BaseDialogFragment listener, carrying a title, a
 * message, two button labels and two actions. show resolves a Context from its owner, turns null
 * texts into empty strings and null actions into no-ops, then binds and posts the fragment.
 * onViewReady later binds the layout and styles the system bars. It copies non-blank texts onto
 * the views and wires the buttons to TipsCancelClickListener and TipsEnsureClickListener.
 * PermissionDeniedHandler builds its permission prompts with it.
 */
package app.widget.photo;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.base.BaseDialogFragment;
import app.ui.base.DialogListener;
import app.view.ViewUtilsKt;
import com.gyf.immersionbar.ImmersionBar;
import com.xy.widget.app.databinding.DialogTipsBinding;
import com.xy.widgetal.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lib.BundleUtils;
import kotlin.text.StringsKt;

public final class TipsDialog implements DialogListener {
    /**
     * The constructor does not check its arguments; show guarantees non-null values, but direct
     * callers must pass non-null texts and actions because onViewReady tests each text with
     * isBlank and the buttons invoke the actions directly.
     */
    public final Function0<Unit> cancelAction;
    public final String cancelText;
    public final Function0<Unit> ensureAction;
    public final String ensureText;
    public final String message;
    public final String title;

    public TipsDialog(String title, String message, String cancelText, String ensureText, Function0<Unit> cancelAction, Function0<Unit> ensureAction) {
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.ensureText = ensureText;
        this.cancelAction = cancelAction;
        this.ensureAction = ensureAction;
    }

    /**
     * Shows the prompt over the activity of owner (a Fragment or a Context). A null text keeps the
     * layout's text; a null action only closes the dialog.
     */
    public static void show(Object owner, String title, String message, String cancelText, String ensureText,
                            Function0<Unit> cancelAction, Function0<Unit> ensureAction) {
        // A Fragment owner yields its activity, and a detached fragment returns null, so nothing
        // is shown; a null owner also returns here, and any other non-Context owner throws
        // ClassCastException on the cast.
        Context context = owner instanceof Fragment ? ((Fragment) owner).getActivity() : (Context) owner;
        if (context == null) {
            return;
        }
        BaseDialogFragment dialogFragment = new BaseDialogFragment();
        dialogFragment.bindContext(context, new TipsDialog(orEmpty(title), orEmpty(message), orEmpty(cancelText),
                orEmpty(ensureText), orNothing(cancelAction), orNothing(ensureAction)));
        BaseDialogFragment.postShow(dialogFragment, null, 1, null);
    }

    /**
     * Example: show(owner, null, "Msg", ...) stores "" as the title, which onViewReady treats as
     * blank and so leaves the layout's own title text in place.
     */
    private static String orEmpty(String text) {
        return text != null ? text : "";
    }

    private static Function0<Unit> orNothing(Function0<Unit> action) {
        return action != null ? action : () -> Unit.INSTANCE;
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
        return R.layout.dialog_tips;
    }

    @Override // app.ui.base.DialogListener
    public int getGravity() {
        return R.style.ContentDialogStyle;
    }

    @Override // app.ui.base.DialogListener
    public void onViewReady(BaseDialogFragment dialog, View contentView) {
        try {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            Intrinsics.checkNotNullParameter(contentView, "contentView");
            // If the bound object is not a DialogTipsBinding, no text is set and neither button
            // gets a listener.
            Object binding = BundleUtils.bindingFactory(DialogTipsBinding.class).invoke(null, contentView);
            if (binding instanceof DialogTipsBinding) {
                DialogTipsBinding dialogTipsBinding = (DialogTipsBinding) binding;
                String title = this.title;
                String message = this.message;
                String cancelText = this.cancelText;
                String ensureText = this.ensureText;
                Function0<Unit> cancelAction = this.cancelAction;
                Function0<Unit> ensureAction = this.ensureAction;
                ImmersionBar barStyler = ImmersionBar.with(dialog);
                barStyler.transparentStatusBar();
                barStyler.statusBarDarkFont(false);
                if (ImmersionBar.hasNavigationBar(dialog)) {
                    barStyler.navigationBarColor(R.color.transparent);
                    barStyler.transparentNavigationBar();
                }
                barStyler.init();
                // isBlank also treats whitespace-only text as empty, so a title of " " keeps the
                // layout's default exactly as "" does.
                if (!StringsKt.isBlank(title)) {
                    dialogTipsBinding.titleText.setText(title);
                }
                if (!StringsKt.isBlank(message)) {
                    dialogTipsBinding.descText.setText(message);
                }
                if (!StringsKt.isBlank(cancelText)) {
                    dialogTipsBinding.cancelButton.setText(cancelText);
                }
                if (!StringsKt.isBlank(ensureText)) {
                    dialogTipsBinding.ensureButton.setText(ensureText);
                }
                // Listeners are attached whether or not the labels were set, so each button
                // dismisses the dialog and runs its action, which is a no-op when show got null.
                AppCompatButton cancelButton = dialogTipsBinding.cancelButton;
                Intrinsics.checkNotNullExpressionValue(cancelButton, "tipsBtnCancel");
                // Both buttons use a 1000 ms debounce; each click calls dismissOnUiThread on the
                // dialog before its action.
                ViewUtilsKt.setOnDebounceClickListener(cancelButton, 1000L, new TipsCancelClickListener(dialog, cancelAction));
                AppCompatButton ensureButton = dialogTipsBinding.ensureButton;
                Intrinsics.checkNotNullExpressionValue(ensureButton, "tipsBtnEnsure");
                ViewUtilsKt.setOnDebounceClickListener(ensureButton, 1000L, new TipsEnsureClickListener(dialog, ensureAction));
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
