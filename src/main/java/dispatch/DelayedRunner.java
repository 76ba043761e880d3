/*
 * Builds the wallpaper screen's category pages and tabs in one pass when run. It reads the owner's
 * binding, creates fresh fragments from the owner's page factories and hands them to
 * setupViewPager, then wires a CommonNavigator with a CategoryTabAdapter into the indicator and
 * attaches it to the owner's indicator helper. Nothing is kept between runs, so each run makes a
 * new set of fragments.
 */
package dispatch;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.wallpaper.CategoryTabAdapter;
import app.ui.wallpaper.WallpaperFragment;
import app.view.ViewUtilsKt;

import com.xy.widget.app.databinding.FragmentWallpaperBinding;
import com.xy.widget.app.integration.indicator.MagicIndicator;

import indicator.CommonNavigator;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Runs on the UI thread once the categories have arrived: builds one child fragment per category
 * into the pager and one tab per category into the indicator.
 */
public final class DelayedRunner implements Runnable {

    public final WallpaperFragment owner;
    /** Pages kept alive on each side of the current one. */
    public final int offscreenPageLimit;

    public DelayedRunner(WallpaperFragment owner, int offscreenPageLimit) {
        this.owner = owner;
        this.offscreenPageLimit = offscreenPageLimit;
    }

    @Override
    public void run() {
        FragmentWallpaperBinding binding = owner.getBinding();
        // The view is gone (fragment destroyed meanwhile): nothing to set up.
        if (binding == null || !owner.isAdded()) {
            return;
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Each factory is invoked exactly once here, so page order follows the order of
        // getPageFactories.
        for (Function0<? extends Fragment> factory : owner.getPageFactories()) {
            fragments.add(factory.invoke());
        }
        ViewPager2 viewPager = binding.viewPager;
        if (viewPager != null && !fragments.isEmpty()) {
            // The last argument is clamped to 1..size: a limit of 3 with 2 categories gives 2, and
            // a limit of 0 gives 1. An empty list skips the pager, though the tabs are still set
            // up below.
            ViewUtilsKt.setupViewPager(viewPager, owner, fragments, true, Math.max(1, Math.min(offscreenPageLimit, fragments.size())));
        }
        MagicIndicator indicator = binding.indicator;
        if (indicator != null) {
            CommonNavigator navigator = new CommonNavigator(owner.getContext());
            navigator.setAdapter(new CategoryTabAdapter(owner));
            indicator.setNavigator(navigator);
            owner.getIndicatorHelper().attachIndicator(indicator);
        }
    }
}
