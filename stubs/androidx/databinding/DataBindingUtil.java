// A stand-in for the data-binding runtime (the served one doesn't fit): inflating layouts.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Utility methods to work with the DataBinding framework.
 */
public final class DataBindingUtil {

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable DataBindingComponent bindingComponent) {
        // Children are counted only when attaching, since inflate then returns the parent rather
        // than the new root.
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            final int childrenAdded = parent.getChildCount() - startChildren;
            // One new child is the layout root; for example, 3 children before and 4 after bind
            // childAt(3).
            if (childrenAdded == 1) {
                return bind(bindingComponent, parent.getChildAt(parent.getChildCount() - 1),
                        layoutId);
            } else {
                // Several roots can be added; they sit at startChildren up to childCount - 1, in
                // order.
                final View[] children = new View[childrenAdded];
                for (int i = 0; i < childrenAdded; i++) {
                    children[i] = parent.getChildAt(i + startChildren);
                }
                return (T) sMapper.getDataBinder(bindingComponent, children, layoutId);
            }
        } else {
            return bind(bindingComponent, view, layoutId);
        }
    }

    public static DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    public static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent,
            View root, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
