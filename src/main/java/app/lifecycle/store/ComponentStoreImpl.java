/*
 * A package-private ComponentStore bound to one lifecycle owner and its ViewModelStore, both fixed
 * at construction. Its only behaviour is dump, which writes the owner's class name and current
 * lifecycle state to a PrintWriter.
 */
package app.lifecycle.store;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import java.io.PrintWriter;

/**
 * The store made by {@link ComponentStore#createFor}: it keeps the owner and the owner's
 * ViewModelStore it is bound to.
 */
final class ComponentStoreImpl extends ComponentStore {

    private final LifecycleOwner owner;

    private final ViewModelStore viewModelStore;

    ComponentStoreImpl(@NonNull LifecycleOwner owner, @NonNull ViewModelStore viewModelStore) {
        this.owner = owner;
        this.viewModelStore = viewModelStore;
    }

    @Deprecated
    @Override
    public void dump(String prefix, PrintWriter writer) {
        // One line naming the owner and the state of its lifecycle.
        writer.print(prefix);
        writer.print("ComponentStore for ");
        writer.print(owner.getClass().getSimpleName());
        writer.print(" (");
        // With a prefix of two spaces, the output reads like "  ComponentStore for MainActivity
        // (RESUMED)".
        writer.print(owner.getLifecycle().getCurrentState());
        writer.println(")");
    }
}
