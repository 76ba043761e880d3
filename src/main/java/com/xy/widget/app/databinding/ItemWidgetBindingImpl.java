/*
 * Concrete widget-item binding: mapBindings places the top-level LinearLayoutCompat, the image and
 * the name text into a three-slot array, the parent class keeps slots 1 and 2, and the root is
 * tagged with this binding. With no variables to bind, executeBindings only clears the pending
 * flag.
 */
package com.xy.widget.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.xy.widgetal.app.R;

public final class ItemWidgetBindingImpl extends ItemWidgetBinding {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        idIndexMap.put(R.id.widget_ivImg, 1);
        idIndexMap.put(R.id.widget_tvName, 2);
    }
    public long dirtyFlags = -1L;

    public ItemWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, idIndexMap));
    }

    private ItemWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Tagging the root under R.id.dataBinding lets the library find this binding from the view
        // later instead of building a new one.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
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
