// A stand-in for the data-binding runtime (the served one doesn't fit): the binding component.
package androidx.databinding;

/**
 * The component handed to bindings for binding adapters. No layout here uses binding adapters, so
 * it has no members; callers pass null.
 */
public interface DataBindingComponent {
}
