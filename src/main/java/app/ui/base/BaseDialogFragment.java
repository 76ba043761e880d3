/*
 * Dialog fragment whose layout, window setup and callbacks all come from a DialogListener bound by
 * bindContext. The expected order is bindContext first, which finds the hosting FragmentActivity
 * from any context and stores the listener. postShow then queues a ShowDialogTask that shows the
 * dialog on the UI thread under its class name. Each lifecycle hook forwards to the listener when
 * one is set and otherwise does nothing, so an unbound fragment inflates no layout. The class also
 * implements DialogListener itself and relays those callbacks to its own listener.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;

public class BaseDialogFragment extends androidx.fragment.app.DialogFragment implements DialogListener {
    public static final int INITIAL_ID = 0;
    /**
     * Set only by bindContext. ShowDialogTask reads it and shows nothing when it is null or its
     * activity is not alive.
     */
    public FragmentActivity host;
    /**
     * Null until bindContext runs. Every forwarding method checks it and returns a default or does
     * nothing when it is null.
     */
    public DialogListener listener;

    /**
     * tag, defaultsMask and marker are ignored. The tag is always the class's simple name, so a second dialog of
     * the same class finds the first under that tag.
     */
    public static void postShow(BaseDialogFragment dialog, String tag, int defaultsMask, Object marker) {
        String simpleName = dialog.getClass().getSimpleName();
        // The show itself is deferred to ShowDialogTask, so postShow may be called from any
        // thread.
        ThreadUtils.runOnUiThread(new ShowDialogTask(dialog, simpleName));
    }

    /**
     * The listener configures the window getDialog() holds once super.onCreateDialog returns. Nothing is
     * configured when that dialog or its window is null.
     */
    public final Dialog onCreateDialog(Bundle bundle) {
        Window window;
        Dialog created = super.onCreateDialog(bundle);
        Dialog dialog = getDialog();
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            DialogListener dialogListener = this.listener;
            if (dialogListener != null) {
                dialogListener.configureWindow(window);
            }
        }
        return created;
    }

    /**
     * Returns this for chaining. host is left null unless the walk finds a live activity of type
     * FragmentActivity.
     */
    public final BaseDialogFragment bindContext(Context context, DialogListener dialogListener) {
        FragmentActivity activityHost;
        Activity activity;
        // Holds each wrapper already passed, so a chain that loops back ends the walk instead of
        // spinning forever.
        ArrayList visited = new ArrayList();
        Context current = context;
        // Walk the wrapper chain until an activity turns up
        while (true) {
            // The activity test comes after the wrapper test because an Activity is itself a
            // ContextWrapper; a context that is not a wrapper ends the walk with no activity.
            if (!(current instanceof ContextWrapper)) {
                activity = null;
                break;
            } else if (current instanceof Activity) {
                activity = (Activity) current;
                break;
            }
            if (current.getClass().getName().equals("com.android.internal.policy.DecorContext")) {
                // DecorContext holds its activity in a weak reference field
                try {
                    Field declaredField = current.getClass().getDeclaredField("mActivityContext");
                    declaredField.setAccessible(true);
                    activity = (Activity) ((WeakReference) declaredField.get(current)).get();
                } catch (Exception e) {
                    activity = null;
                }
            } else {
                activity = null;
            }
            if (activity != null) {
                break;
            }
            visited.add(current);
            current = ((ContextWrapper) current).getBaseContext();
            // A null base, or one already seen, ends with no activity. For example, wrapper A with
            // base B whose base is A again stops when A comes round a second time.
            if (current == null || visited.contains(current)) {
                activity = null;
                break;
            }
        }
        // An activity that ActivityUtils does not report as alive is dropped here, so host stays
        // null for it.
        if (!ActivityUtils.isActivityAlive(activity)) {
            activity = null;
        }
        if (activity instanceof FragmentActivity) {
            activityHost = (FragmentActivity) activity;
        } else {
            activityHost = null;
        }
        this.host = activityHost;
        this.listener = dialogListener;
        return this;
    }

    public int getGravity() {
        DialogListener dialogListener = this.listener;
        if (dialogListener != null) {
            return dialogListener.getGravity();
        }
        // -1 means no preference, and getTheme() then falls back to the fragment's own theme.
        return -1;
    }

    /**
     * Returns zero without a listener, which makes onCreateView return null.
     */
    public int getLayoutId() {
        DialogListener dialogListener = this.listener;
        if (dialogListener != null) {
            return dialogListener.getLayoutId();
        }
        return 0;
    }

    public final int getTheme() {
        return getGravity() != -1 ? getGravity() : super.getTheme();
    }

    public final void dismissOnUiThread() {
        // Posting to the UI thread lets this be called from any thread, and the state-loss variant
        // does not throw when the activity's state is already saved.
        ThreadUtils.runOnUiThread(this::dismissAllowingStateLoss);
    }

    public final void configureWindow(Window window) {
        DialogListener dialogListener = this.listener;
        if (dialogListener != null) {
            dialogListener.configureWindow(window);
        }
    }

    /**
     * The cancel is reported through onDialogCancelled, and onDismiss reports the close
     * separately.
     */
    public final void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        DialogListener dialogListener = this.listener;
        if (dialogListener != null) {
            dialogListener.onDialogCancelled(this);
        }
    }

    /**
     * This method and the other DialogListener relays pass on the fragment they receive, not this,
     * so a bound fragment can serve as another fragment's listener and relay its events.
     */
    public final void onDialogCancelled(BaseDialogFragment baseDialogFragment) {
        Intrinsics.checkNotNullParameter(baseDialogFragment, "dialog");
        DialogListener dialogListener = this.listener;
        if (dialogListener != null) {
            dialogListener.onDialogCancelled(baseDialogFragment);
        }
    }

    public final void onViewReady(BaseDialogFragment baseDialogFragment, View view) {
        Intrinsics.checkNotNullParameter(baseDialogFragment, "dialog");
        Intrinsics.checkNotNullParameter(view, "contentView");
        DialogListener dialogListener = this.listener;
        if (dialogListener != null) {
            dialogListener.onViewReady(baseDialogFragment, view);
        }
    }

    /**
     * The layout is inflated without attaching it to the container; with no layout id the method
     * returns null and no content view is set.
     */
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        if (getLayoutId() > 0) {
            return layoutInflater.inflate(getLayoutId(), viewGroup, false);
        }
        return null;
    }

    public final void onDialogDismissed(BaseDialogFragment baseDialogFragment) {
        Intrinsics.checkNotNullParameter(baseDialogFragment, "dialog");
        DialogListener dialogListener = this.listener;
        if (dialogListener != null) {
            dialogListener.onDialogDismissed(baseDialogFragment);
        }
    }

    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // super runs first so the fragment's own dismissal finishes before the listener is told.
        super.onDismiss(dialogInterface);
        DialogListener dialogListener = this.listener;
        if (dialogListener != null) {
            dialogListener.onDialogDismissed(this);
        }
    }

    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogListener dialogListener = this.listener;
        if (dialogListener != null) {
            dialogListener.onViewReady(this, view);
        }
    }
}
