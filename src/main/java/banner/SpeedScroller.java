/*
 * A LinearSmoothScroller whose final, decelerating phase, run once the target view is laid out,
 * always lasts BannerConfig.SCROLL_TIME milliseconds.
 */
package banner;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.youth.banner.config.BannerConfig;

/**
 * The smooth scroller of a banner's layout manager: every page change takes the banner's scroll
 * time, however far it goes.
 */
public final class SpeedScroller extends LinearSmoothScroller {

    public final LinearLayoutManager layoutManager;

    public SpeedScroller(LinearLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    protected int calculateTimeForDeceleration(int dx) {
        return BannerConfig.SCROLL_TIME;
    }
}
