/*
 * Click action for one tab that switches the owner's ViewPager2 to the index fixed at
 * construction. The false argument jumps without smooth scrolling. Nothing happens while the
 * binding or the pager is null.
 */
package app.ui.wallpaper;

import androidx.viewpager2.widget.ViewPager2;

import com.xy.widget.app.databinding.FragmentWallpaperBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TabClickAction extends Lambda implements Function1 {

    public final WallpaperFragment owner;

    public final int index;

    public TabClickAction(WallpaperFragment owner, int index) {
        super(1);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(Object view) {
        WallpaperFragment owner = this.owner;
        FragmentWallpaperBinding binding = owner.getBinding();
        if (binding != null) {
            ViewPager2 viewPager = binding.viewPager;
            if (viewPager != null) {
                viewPager.setCurrentItem(this.index, false);
            }
        }

        return Unit.INSTANCE;
    }
}
