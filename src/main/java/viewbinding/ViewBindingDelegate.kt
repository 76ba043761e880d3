/*
 * Holds one binding per delegate. The first read reflects on inflate, attaches the new views to
 * parent and stores the result in binding; every later read returns that stored result.
 */
package viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.InvocationTargetException
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binding of a custom view's own layout: on first read, the binding class's static
 * inflate(LayoutInflater, ViewGroup, boolean) inflates the layout into [parent]. Later reads return
 * the same binding; a layout that cannot be inflated or bound throws.
 */
class ViewBindingDelegate<T : Any>(
    private val bindingClass: Class<T>,
    private val parent: ViewGroup
) : ReadOnlyProperty<Any, T?> {

    private var binding: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        // Without this early return, each read would inflate and attach another copy of the layout
        // into parent.
        binding?.let { return it }
        // javaPrimitiveType yields boolean.class, matching inflate's primitive parameter. A
        // missing method throws NoSuchMethodException here, outside the try.
        val inflate = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val bound = try {
            inflate.invoke(null, LayoutInflater.from(parent.context), parent, true)
        } catch (e: InvocationTargetException) {
            // inflate threw, e.g. a required view is missing from the layout
            throw e.cause ?: e
        }
        return bindingClass.cast(bound).also { binding = it }
    }
}
