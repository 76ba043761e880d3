/*
 * Finishes a SmartRefreshLayout refresh so that the header stays open about 300 ms from when it
 * was opened. It then runs the callbacks' onRefresh, if one is set.
 */
package app.util;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.functions.Function0;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 处理刷新逻辑的 Runnable 类。
 * <p>
 * 此 Runnable 计算经过的时间，并相应地完成刷新动画。
 * 如果设置了完成操作，也会执行。
 * </p>
 *
 * @property refreshLayout   刷新布局对象。
 * @property refreshCallback 包含刷新生命周期回调的对象。
 */
public final class RefreshRunnable implements Runnable {

    public final RefreshLayout refreshLayout;
    public final RefreshHelper.Callbacks refreshCallback;

    public RefreshRunnable(RefreshLayout refreshLayout, RefreshHelper.Callbacks refreshCallback) {
        this.refreshLayout = refreshLayout;
        this.refreshCallback = refreshCallback;
    }

    @Override
    public void run() {
        RefreshLayout layout = this.refreshLayout;
        RefreshHelper.Callbacks callbacks = this.refreshCallback;
        long now = System.currentTimeMillis();
        // A RefreshLayout that is not a SmartRefreshLayout throws ClassCastException here.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) layout;
        // If the open time cannot be read, lastOpenTime returns 0, the elapsed time becomes very
        // large, and the delay below drops to 0.
        long elapsed = now - RefreshHelper.lastOpenTime(smartRefreshLayout);
        // 距刷新开始 300 毫秒的剩余时间，限制在 0 到 300 之间
        int timeLeft = 300 - (int) elapsed;
        // For example, opened 120 ms ago gives 180; opened 500 ms ago gives -200, which is clamped
        // to 0.
        int delay = Math.min(Math.max(0, timeLeft), 300);
        // The delay is passed shifted into the high 16 bits; 180 becomes 11796480.
        smartRefreshLayout.finishRefresh(delay << 16, true, Boolean.FALSE);
        Function0 onComplete = callbacks.onRefresh;
        if (onComplete != null) {
            // Runs after the finish is requested, on the thread that runs this Runnable.
            onComplete.invoke();
        }
    }
}
