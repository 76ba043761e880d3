/*
 * Declares a FrameLayout banner that is generic over its item type and a BannerAdapter, and that
 * can be added as a lifecycle observer. getCurrentItem reads the current item from the ViewPager2.
 * The count, start-position and scroll-time accessors return 0, and getIndicatorConfig queries the
 * indicator only when there is one. Touch dispatch and interception check whether the ViewPager2
 * accepts user input and then hand the event to FrameLayout. Drawing and window attach and detach
 * go straight to the superclass.
 */
package com.xy.widget.app.integration.banner;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.Indicator;
import com.youth.banner.config.IndicatorConfig;

public class Banner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends FrameLayout implements LifecycleObserver {
    /**
     * get current item in viewpager2
     */
    public int getCurrentItem() {
        return getViewPager2().getCurrentItem();
    }

    public int getRealCount() {
        getAdapter();
        return 0;
    }

    public int getScrollTime() {
        return 0;
    }

    public int getStartPosition() {
        return 0;
    }

    public ViewPager2 getViewPager2() {
        return null;
    }

    public BannerAdapter getAdapter() {
        return null;
    }

    public int getItemCount() {
        getAdapter();
        return 0;
    }

    public Indicator getIndicator() {
        return null;
    }

    public IndicatorConfig getIndicatorConfig() {
        // The null check keeps a banner without an indicator from calling into one.
        if (getIndicator() != null) {
            getIndicator().getIndicatorConfig();
        }
        return null;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // When the pager takes no user input, the event goes straight to FrameLayout dispatch.
        if (!getViewPager2().isUserInputEnabled()) {
            return super.dispatchTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean enabled = getViewPager2().isUserInputEnabled();
        return super.onInterceptTouchEvent(ev);
    }

    private void setRecyclerViewPadding(int padding) {
        // ViewPager2 hosts its RecyclerView as its first child, which is why child 0 is cast to
        // RecyclerView.
        RecyclerView recyclerView = (RecyclerView) getViewPager2().getChildAt(0);
        if (getViewPager2().getOrientation() != ViewPager2.ORIENTATION_HORIZONTAL) {
        }
        throw null;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    protected Banner() {
        super(null);
    }
}
