/*
 * Concrete binding for the second store item: its constructor maps a ConstraintLayout root, an
 * image and a name into slots 0 to 2 and passes slots 1 and 2 up. dirtyFlags starts at 1, so the
 * item reports pending work until the rebind that requestRebind schedules runs executeBindings.
 */
package com.xy.widget.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.xy.widgetal.app.R;

public final class ItemWidgetStore2BindingImpl extends ItemWidgetStore2Binding {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        idIndexMap.put(R.id.widgetStore_ivImg, 1);
        idIndexMap.put(R.id.widgetStore_tvName, 2);
    }
    public long dirtyFlags = -1L;

    public ItemWidgetStore2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, idIndexMap));
    }

    private ItemWidgetStore2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind queues executeBindings rather than running it now. Until it runs,
        // hasPendingBindings returns true because dirtyFlags is 1; afterwards it returns false
        // because the flag is 0.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
