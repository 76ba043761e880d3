package app.ui;

import app.function.ThreeArgFunction;
import app.view.ItemLongClickListener;

import com.xy.widget.app.integration.brvah.BaseQuickAdapter;

/**
 * Keeps the adapter, item id and three-argument listener that an item long click is handed to.
 */
public final class AdapterLongClickAction implements ItemLongClickListener {

    public final BaseQuickAdapter adapter;
    public final long itemId;
    public final ThreeArgFunction listener;

    public AdapterLongClickAction(BaseQuickAdapter adapter, long itemId, ThreeArgFunction listener) {
        this.adapter = adapter;
        this.itemId = itemId;
        this.listener = listener;
    }
}
