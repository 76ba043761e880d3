package app.ui;

import app.function.ThreeArgFunction;
import app.view.ItemClickListener;

import com.xy.widget.app.integration.brvah.BaseQuickAdapter;

/**
 * Keeps the adapter, item id and three-argument listener that an item click is handed to.
 */
public final class AdapterClickAction implements ItemClickListener {

    public final BaseQuickAdapter adapter;

    public final long itemId;

    public final ThreeArgFunction listener;

    public AdapterClickAction(BaseQuickAdapter adapter, long itemId, ThreeArgFunction listener) {
        this.adapter = adapter;
        this.itemId = itemId;
        this.listener = listener;
    }
}
