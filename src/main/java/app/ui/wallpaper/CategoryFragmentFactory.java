/*
 * Deferred page builder for one category. Each invoke creates a new WallpaperChildFragment whose
 * arguments bundle holds the category under the key PARAM_CATEGORY, so repeated calls never share
 * a fragment.
 */
package app.ui.wallpaper;

import androidx.fragment.app.Fragment;

import com.xy.widget.app.data.entity.WallpaperCategory;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CategoryFragmentFactory extends Lambda implements Function0 {

    public final WallpaperCategory category;

    public CategoryFragmentFactory(WallpaperCategory category) {
        super(0);
        this.category = category;
    }

    @Override
    public final Object invoke() {
        WallpaperCategory category = this.category;
        Fragment fragment = new WallpaperChildFragment();
        fragment.setArguments(BundleKt.bundleOf(new Pair<>("PARAM_CATEGORY", category)));
        return fragment;
    }
}
