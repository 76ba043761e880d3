/*
 * Passes the binding class and the owning fragment unchanged to
 * delegate.FragmentViewBindingDelegate, which does all the work.
 */
package binding;

import androidx.fragment.app.Fragment;

/**
 * A fragment's view binding, under the name its callers use: see delegate.FragmentViewBindingDelegate.
 */
public final class FragmentViewBindingDelegate<T> extends delegate.FragmentViewBindingDelegate<T> {
    public FragmentViewBindingDelegate(Class<T> bindingClass, Fragment owner) {
        super(bindingClass, owner);
    }
}
