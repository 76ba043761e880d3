package delegate;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;

import kotlin.reflect.KProperty;

/**
 * Binding of an activity's content view (BaseActivity sets it from getLayoutId): on first read the
 * binding class's static bind(View) is called on the content's first child. Later reads return the
 * same binding; before the content is set the read gives null; a failing bind throws.
 */
public final class ViewBindingDelegate<T> {
    private final Class<T> bindingClass;
    private final Activity activity;
    private T binding;

    public ViewBindingDelegate(Class<T> bindingClass, Activity activity) {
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
            binding = bindingClass.cast(
                    bindingClass.getMethod("bind", View.class).invoke(null, content.getChildAt(0)));
        } catch (InvocationTargetException e) {
            // bind threw, e.g. a required view is missing from the layout
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause
                    : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(bindingClass.getName() + " has no static bind(View)", e);
        }
        return binding;
    }
}
