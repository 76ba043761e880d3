/*
 * Answers a pull-to-refresh by posting a RefreshRunnable to the lazily created main-thread
 * Handler, to run 200 ms later. That runnable finishes the refresh and then runs the callbacks'
 * onRefresh.
 */
package app.util;

import android.os.Handler;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 处理延迟刷新完成的监听器。
 * <p>
 * 被调用时，该监听器在主线程上延迟 200 毫秒执行 {@link RefreshRunnable}。
 * </p>
 *
 * @property refreshCallback 包含刷新回调的对象。
 */
public final class DelayedRefreshFinisher implements OnRefreshListener {

    public final RefreshHelper.Callbacks refreshCallback;

    public DelayedRefreshFinisher(RefreshHelper.Callbacks refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Each refresh posts its own runnable, so two refreshes inside 200 ms each run one.
        Runnable runnable = new RefreshRunnable(refreshLayout, this.refreshCallback);
        ((Handler) RefreshHelper.mainHandler.getValue()).postDelayed(runnable, 200L);
    }
}
