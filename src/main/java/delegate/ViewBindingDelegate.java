/*
 * Adds nothing of its own: the constructor forwards both arguments, and all caching, null and
 * failure rules come from ViewBindingProperty.
 */
package delegate;

import android.app.Activity;

/**
 * An activity's view binding, under the name its callers use: see viewbinding.ViewBindingProperty.
 */
public final class ViewBindingDelegate<T> extends viewbinding.ViewBindingProperty<T> {
    public ViewBindingDelegate(Class<T> bindingClass, Activity owner) {
        super(bindingClass, owner);
    }
}
