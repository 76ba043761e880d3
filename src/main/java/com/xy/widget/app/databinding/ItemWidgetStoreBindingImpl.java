/*
 * Concrete binding for the widget store item. mapBindings fills five slots: 0 is the root
 * ConstraintLayout, 1 the image, 2 the name, 3 the install button and 4 the delete icon. The
 * parent class keeps slots 1 and 2, and the root is tagged with this binding. No variables are
 * bound, so executeBindings only clears the pending flag set in the constructor.
 */
package com.xy.widget.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.xy.widgetal.app.R;

public final class ItemWidgetStoreBindingImpl extends ItemWidgetStoreBinding {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        idIndexMap.put(R.id.widgetStore_ivImg, 1);
        idIndexMap.put(R.id.widgetStore_tvName, 2);
        idIndexMap.put(R.id.widgetStore_tvInstall, 3);
        idIndexMap.put(R.id.widgetStore_ivDelete, 4);
    }
    public long dirtyFlags = -1L;

    public ItemWidgetStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must stay one more than the highest index in idIndexMap; adding a view at
        // index 5 without raising it would leave the array too short for that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, idIndexMap));
    }

    private ItemWidgetStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        // the delete icon and the install button are only type-checked here
        AppCompatImageView deleteImage = (AppCompatImageView) bindings[4];
        AppCompatButton installButton = (AppCompatButton) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Returns true right after construction, when dirtyFlags is 1, and false once
        // executeBindings has set it to 0.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
