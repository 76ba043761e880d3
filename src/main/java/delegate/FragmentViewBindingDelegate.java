/*
 * getValue is the only entry point: it derives a binding from whatever view the fragment holds at
 * the moment of the read. binding and boundView act as a one-entry cache and are written together,
 * only after bind and the cast succeed. The two parameters only fit Kotlin's delegate getValue
 * shape and are never read.
 */
package delegate;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;

import kotlin.reflect.KProperty;

/**
 * Binding of a fragment's view: the binding class's static bind(View) is called on the fragment's
 * current view. The binding is kept while the view is the same; a new view (the fragment's view was
 * recreated) is bound again. With no view the read gives null;
 * a bind that fails (a required view missing) throws its exception.
 */
public class FragmentViewBindingDelegate<T> {
    private final Class<T> bindingClass;
    private final Fragment fragment;
    private T binding;
    private View boundView;

    public FragmentViewBindingDelegate(Class<T> bindingClass, Fragment fragment) {
        this.bindingClass = bindingClass;
        this.fragment = fragment;
    }

    public T getValue(Object thisRef, KProperty<?> property) {
        View view = fragment.getView();
        if (view == null) {
            return null;
        }
        // The test is reference equality, so any new View instance, even one inflated from the
        // same layout, forces a fresh bind.
        if (binding != null && boundView == view) {
            return binding;
        }
        try {
            Object bound = bindingClass.getMethod("bind", View.class).invoke(null, view);
            binding = bindingClass.cast(bound);
            boundView = view;
        } catch (InvocationTargetException e) {
            // bind threw, e.g. a required view is missing from the layout
            Throwable cause = e.getCause();
            // A RuntimeException from bind is rethrown unchanged; a checked exception or an Error
            // is wrapped in IllegalStateException.
            throw cause instanceof RuntimeException ? (RuntimeException) cause
                    : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(bindingClass.getName() + " has no static bind(View)", e);
        }
        return binding;
    }
}
