/*
 * Concrete binding for the wallpaper item: it collects the layout's views into an indexed array,
 * hands the image to the parent class and tags the root with itself. The layout has no bound
 * variables, so the dirty flag only marks the first pass as pending until executeBindings clears
 * it.
 */
package com.xy.widget.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.xy.widgetal.app.R;

public final class ItemWallpaperChildBindingImpl extends ItemWallpaperChildBinding {

    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        idIndexMap.put(R.id.wallpaperChild_ivImg, 1);
    }
    public long dirtyFlags = -1L;

    public ItemWallpaperChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, idIndexMap));
    }

    private ItemWallpaperChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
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
