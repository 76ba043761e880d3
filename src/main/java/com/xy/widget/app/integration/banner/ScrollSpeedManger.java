/*
 * A horizontal, non-reversed LinearLayoutManager whose programmatic smooth scrolls run through a
 * SpeedScroller built from this manager and the RecyclerView's context.
 */
package com.xy.widget.app.integration.banner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import banner.SpeedScroller;

public class ScrollSpeedManger extends LinearLayoutManager {

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int pos) {
        RecyclerView.SmoothScroller smoothScroller = new SpeedScroller(this, recyclerView.getContext());
        smoothScroller.setTargetPosition(pos);
        // startSmoothScroll stops any smooth scroll already running and starts this one toward
        // pos.
        startSmoothScroll(smoothScroller);
    }

    protected ScrollSpeedManger() {
        super(null, LinearLayoutManager.HORIZONTAL, false);
    }
}
