/*
 * Passes the binding class and the owning activity unchanged to ViewBindingProperty, which does
 * all the work.
 */
package binding;

import android.app.Activity;

/**
 * An activity's view binding, under the name its callers use: see viewbinding.ViewBindingProperty.
 */
public final class ActivityBindingDelegate<T> extends viewbinding.ViewBindingProperty<T> {
    public ActivityBindingDelegate(Class<T> bindingClass, Activity owner) {
        super(bindingClass, owner);
    }
}
