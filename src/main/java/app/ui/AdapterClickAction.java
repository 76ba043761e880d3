package app.ui;

import kotlin.jvm.functions.Function3;
import android.view.View;

import com.blankj.utilcode.util.DebouncingUtils;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Keeps the adapter, click interval and three-argument listener that an item click is handed to.
 */
public final class AdapterClickAction implements OnItemChildClickListener, OnItemClickListener {

    public final BaseQuickAdapter adapter;

    public final long intervalMillis;

    public final Function3 listener;

    public AdapterClickAction(BaseQuickAdapter adapter, long intervalMillis, Function3 listener) {
        this.adapter = adapter;
        this.intervalMillis = intervalMillis;
        this.listener = listener;
    }

    /**
     * Sends the adapter's item clicks to the listener, at most one per 500 ms.
     */
    public static void attach(BaseQuickAdapter adapter, Function3 listener) {
        adapter.setOnItemClickListener(new AdapterClickAction(adapter, 500L, listener));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClick(adapter, view, position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // intervalMillis is the shortest gap, in ms, between two handled clicks on the same view.
        if (DebouncingUtils.isValid(view, intervalMillis)) {
            listener.invoke(adapter, view, position);
        }
    }
}
