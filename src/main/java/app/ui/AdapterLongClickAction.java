package app.ui;

import kotlin.jvm.functions.Function3;
import android.view.View;

import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Keeps the adapter, click interval and three-argument listener that an item long click is handed to.
 */
public final class AdapterLongClickAction implements OnItemChildLongClickListener {

    public final BaseQuickAdapter adapter;
    public final long intervalMillis;
    public final Function3 listener;

    public AdapterLongClickAction(BaseQuickAdapter adapter, long intervalMillis, Function3 listener) {
        this.adapter = adapter;
        this.intervalMillis = intervalMillis;
        this.listener = listener;
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The long click counts as handled only when the listener says so.
        return Boolean.TRUE.equals(listener.invoke(adapter, view, position));
    }
}
