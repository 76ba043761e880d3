// A stand-in for the data-binding runtime (the served one doesn't fit): the base of the bindings.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.xy.widgetal.app.R;

/**
 * Base of the generated data bindings. The binding is stored on its root view under
 * R.id.dataBinding. Bindings are executed on the next frame after requestRebind, or when the root
 * is attached to a window if it is not attached yet.
 */
public abstract class ViewDataBinding implements ViewBinding {
    private final View mRoot;
    protected final DataBindingComponent mBindingComponent;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private Choreographer.FrameCallback mFrameCallback;

    /**
     * The rebind: runs the pending bindings, waiting for the root to be attached.
     * RebindFrameCallback runs it from the posted frame callback.
     */
    final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                mRoot.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        executePendingBindings();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
                return;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** Runs the bindings now if any are pending. */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // No OnRebindCallback listeners are told before or after the bindings run, and no
        // containing binding takes over, unlike the library's executePendingBindings.
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Schedules the pending bindings for the next frame; a rebind already scheduled is kept. */
    protected void requestRebind() {
        // Every request posts a frame callback here; the library's requestRebind first hands off
        // to a containing binding and skips the post while a set lifecycle owner is not started.
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        if (mFrameCallback == null) {
            mFrameCallback = new RebindFrameCallback(this);
        }
        Choreographer.getInstance().postFrameCallback(mFrameCallback);
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    /** The binding stored on the view, or null. */
    public static ViewDataBinding getBinding(View view) {
        return view != null ? (ViewDataBinding) view.getTag(R.id.dataBinding) : null;
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /** The binding already on the view, or a new one for the layout through DataBindingUtil. */
    public static ViewDataBinding bind(View view, int layoutId) {
        ViewDataBinding binding = getBinding(view);
        if (binding != null) {
            return binding;
        }
        return DataBindingUtil.bind(null, view, layoutId);
    }

    /**
     * Collects the views of a layout into an array of numBindings slots: the root, tagged
     * "layout/name_N", goes to slot N; any view whose id is a key of viewsWithIds goes to the
     * slot that id maps to. Slots without a view stay null.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
            boolean isRoot) {
        Object tag = view.getTag();
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            String layoutTag = (String) tag;
            int index = parseTagInt(layoutTag, layoutTag.lastIndexOf('_') + 1);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        // Only the root's layout tag and view ids fill slots here; the library also fills slots
        // from binding_N tags on inner views and binds included layouts.
        int id = view.getId();
        if (id > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(id, -1);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** The number at the end of a tag, from index start; -1 if there is none. */
    private static int parseTagInt(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }
}
