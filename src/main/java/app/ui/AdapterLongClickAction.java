package app.ui;

import kotlin.jvm.functions.Function3;
import app.view.ItemLongClickListener;

import com.xy.widget.app.integration.brvah.BaseQuickAdapter;

/**
 * Keeps the adapter, item id and three-argument listener that an item long click is handed to.
 */
public final class AdapterLongClickAction implements ItemLongClickListener {

    public final BaseQuickAdapter adapter;
    public final long itemId;
    public final Function3 listener;

    public AdapterLongClickAction(BaseQuickAdapter adapter, long itemId, Function3 listener) {
        this.adapter = adapter;
        this.itemId = itemId;
        this.listener = listener;
    }
}
