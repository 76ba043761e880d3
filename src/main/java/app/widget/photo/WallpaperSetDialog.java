/*
 * Dialog listener for a chooser with system, lock and cancel rows, using the bottom dialog style.
 * onViewReady binds the layout by calling the binding class's bind(View) method through reflection
 * and styles the system bars. It then connects each row to SystemClickListener, LockClickListener
 * or WallpaperCancelClickListener with the matching constructor action. Unlike TipsDialog there is
 * no show helper and no null substitution, so the caller creates the BaseDialogFragment and must
 * supply three non-null actions. The window, cancel and dismiss callbacks only check their
 * arguments.
 */
package app.widget.photo;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.base.BaseDialogFragment;
import app.ui.base.DialogListener;
import app.view.ViewUtilsKt;
import com.gyf.immersionbar.ImmersionBar;
import com.xy.widget.app.databinding.DialogWallpaperSetBinding;
import com.xy.widgetal.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WallpaperSetDialog implements DialogListener {
    public final Function0<Unit> cancelAction;
    public final Function0<Unit> lockAction;
    public final Function0<Unit> systemAction;

    /**
     * The parameter order is system, lock, cancel, which differs from the field declaration order;
     * swapping arguments would connect rows to the wrong actions.
     */
    public WallpaperSetDialog(Function0<Unit> systemAction, Function0<Unit> lockAction, Function0<Unit> cancelAction) {
        this.systemAction = systemAction;
        this.lockAction = lockAction;
        this.cancelAction = cancelAction;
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
        return R.layout.dialog_wallpaper_set;
    }

    @Override // app.ui.base.DialogListener
    public int getGravity() {
        // Returns a bottom dialog style, unlike the style shared by TipsDialog and
        // PrivacyPolicyDialog.
        return R.style.BottomDialogStyle;
    }

    @Override // app.ui.base.DialogListener
    public void onViewReady(BaseDialogFragment dialog, View contentView) {
        try {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            Intrinsics.checkNotNullParameter(contentView, "contentView");
            // Calls the static bind(View) directly by reflection instead of through BundleUtils; a
            // missing method raises NoSuchMethodException, which the catch rethrows unchanged.
            Object binding = DialogWallpaperSetBinding.class.getMethod("bind", View.class).invoke(null, contentView);
            // Any other result type skips all setup, leaving the three rows without click
            // handlers.
            if (binding instanceof DialogWallpaperSetBinding) {
                DialogWallpaperSetBinding dialogWallpaperSetBinding = (DialogWallpaperSetBinding) binding;
                Function0<Unit> systemAction = this.systemAction;
                Function0<Unit> lockAction = this.lockAction;
                Function0<Unit> cancelAction = this.cancelAction;
                // Same bar styling as the other dialogs: a transparent status bar with light
                // icons, a transparent navigation bar only when ImmersionBar detects one, and
                // nothing applied until init().
                ImmersionBar barStyler = ImmersionBar.with(dialog);
                barStyler.transparentStatusBar();
                barStyler.statusBarDarkFont(false);
                if (ImmersionBar.hasNavigationBar(dialog)) {
                    barStyler.navigationBarColor(R.color.transparent);
                    barStyler.transparentNavigationBar();
                }
                barStyler.init();
                AppCompatTextView systemText = dialogWallpaperSetBinding.systemText;
                Intrinsics.checkNotNullExpressionValue(systemText, "wallpaperSetTvSystem");
                // All three rows use a 1000 ms debounce; each click calls dismissOnUiThread on the
                // dialog before its action.
                ViewUtilsKt.setOnDebounceClickListener(systemText, 1000L, new SystemClickListener(dialog, systemAction));
                AppCompatTextView lockText = dialogWallpaperSetBinding.lockText;
                Intrinsics.checkNotNullExpressionValue(lockText, "wallpaperSetTvLock");
                ViewUtilsKt.setOnDebounceClickListener(lockText, 1000L, new LockClickListener(dialog, lockAction));
                AppCompatTextView cancelText = dialogWallpaperSetBinding.cancelText;
                Intrinsics.checkNotNullExpressionValue(cancelText, "wallpaperSetTvCancel");
                ViewUtilsKt.setOnDebounceClickListener(cancelText, 1000L, new WallpaperCancelClickListener(dialog, cancelAction));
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
