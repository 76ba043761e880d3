/*
 * Passes the refresh layout's pull-up event to an optional Kotlin callback held in
 * RefreshHelper.Callbacks, after asking the layout to end its loading footer.
 */
package app.util;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.functions.Function0;

/**
 * Pull-up listener: closes the footer after a short while and runs the load-more callback.
 */
public final class LoadMoreListener implements OnLoadMoreListener {

    public final RefreshHelper.Callbacks callbacks;

    public LoadMoreListener(RefreshHelper.Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The footer shows for 300 ms; the page itself is appended when it arrives.
        refreshLayout.finishLoadMore(300);
        // The callback is read when the event fires, so it can be set after the listener is made;
        // when it is null the event only closes the footer.
        Function0 onLoadMore = callbacks.onLoadMore;
        if (onLoadMore != null) {
            onLoadMore.invoke();
        }
    }
}
