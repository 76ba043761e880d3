/*
 * Caches one binding per activity. The first read that finds content reflects on bind and stores
 * the result; after that it never binds again, even if the activity later replaces its content
 * view.
 */
package viewbinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;

import kotlin.reflect.KProperty;

/**
 * Binding of an activity's content view: on first read, the binding class's static bind(View) is
 * called on the view the activity set as its content. Later reads return the same binding; before
 * the content is set the read gives null (and is tried again next time); a failing bind throws.
 */
public class ViewBindingProperty<T> {
    private final Class<T> bindingClass;
    private final Activity activity;
    private T binding;

    public ViewBindingProperty(Class<T> bindingClass, Activity activity) {
        this.bindingClass = bindingClass;
        this.activity = activity;
    }

    public T getValue(Object thisRef, KProperty<?> property) {
        if (binding != null) {
            return binding;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return null;
        }
        try {
            // getChildAt(0) is the root that setContentView placed in android.R.id.content; views
            // added later with addContentView sit after it and are not bound.
            Object bound = bindingClass.getMethod("bind", View.class).invoke(null, content.getChildAt(0));
            // cast throws ClassCastException if bind returns another type, and binding then stays
            // null.
            binding = bindingClass.cast(bound);
        } catch (InvocationTargetException e) {
            // bind threw, e.g. a required view is missing from the layout
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause
                    : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            // Reached for a missing or inaccessible bind. This catch has to follow the
            // InvocationTargetException one, since that is its subclass and Java rejects an
            // unreachable clause.
            throw new IllegalStateException(bindingClass.getName() + " has no static bind(View)", e);
        }
        return binding;
    }
}
