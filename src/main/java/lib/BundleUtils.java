/*
 * getMethod finds only a public bind(View), inherited ones included; a class without one throws
 * NoSuchMethodException to the caller, and the lookup is repeated on every call.
 */
package lib;

import android.view.View;

import java.lang.reflect.Method;

/**
 * Finds a view-binding class's static bind(View) method, so a binding can be made from an
 * inflated view given only the binding's class.
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static Method bindingFactory(Class<?> bindingClass) throws NoSuchMethodException {
        return bindingClass.getMethod("bind", View.class);
    }
}
