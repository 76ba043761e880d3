package app.lifecycle.store;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

import java.io.PrintWriter;

public abstract class ComponentStore {

    // Creates a store bound to the owner's ViewModelStore.
    @NonNull
    public static <T extends LifecycleOwner & ViewModelStoreOwner> ComponentStore createFor(@NonNull T owner) {
        // The owner must be both a LifecycleOwner and a ViewModelStoreOwner.
        return new ComponentStoreImpl(owner, owner.getViewModelStore());
    }

    /**
     * dump is deprecated, so new callers should avoid it.
     */
    @Deprecated
    public abstract void dump(String prefix, PrintWriter writer);
}
