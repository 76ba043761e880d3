package com.xy.widget.app.integration.banner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import banner.SpeedScroller;

public class ScrollSpeedManger extends LinearLayoutManager {

    @Override
    public final void S0(RecyclerView recyclerView, int pos) {
        RecyclerView.SmoothScroller smoothScroller = new SpeedScroller(this, recyclerView.getContext());
        smoothScroller.a = pos;
        T0(smoothScroller);
    }

    protected ScrollSpeedManger() {
        // Orientation 0 is LinearLayoutManager.HORIZONTAL.
        super(0);
    }
}
