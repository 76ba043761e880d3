/*
 * Lists the saved widgets of one size and lets the user edit, delete or install them.
 * parseArguments picks the size, and loadData reads the matching models from WidgetCache into the
 * adapter or reveals the empty group. initData wires row taps to the editor, the delete icon to a
 * TipsDialog carrying DeleteWidgetAction, and the install button to a WidgetPinManager pin
 * request. An AtomicBoolean lets an install request start only while it is false. A
 * WidgetStoreEventListener is registered through EventHelper with this fragment as owner.
 */
package app.ui.wallpaper;

import com.blankj.utilcode.util.StringUtils;
import kotlin.LazyKt;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.store.WidgetStoreAdapter;
import app.ui.base.BaseFragment;
import delegate.FragmentViewBindingDelegate;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import app.widget.photo.TipsDialog;
import app.widget.photo.WidgetPinManager;
import kotlin.reflect.KProperty;
import app.ui.AdapterClickAction;
import app.view.ViewUtilsKt;
import app.view.WidgetCache;
import com.xy.widget.app.widget.config.WidgetSize;

import com.xy.widget.app.data.entity.WidgetStoreEntity;
import com.xy.widget.app.databinding.FragmentWidgetStoreBinding;
import com.xy.widget.app.helper.EventHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xy.widget.app.ui.activity.MainActivity;
import com.xy.widget.app.ui.activity.WidgetEditActivity;
import com.xy.widget.app.widget.model.base.BaseWidgetModel;
import com.xy.widgetal.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WidgetStoreFragment extends BaseFragment {
    /**
     * Property metadata passed to the binding delegate by getBinding.
     */
    public static final KProperty<Object>[] propertyDelegates;
    public static final Companion Companion;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(WidgetStoreFragment.class, "binding",
                "getBinding()Lcom/xy/widget/app/databinding/FragmentWidgetStoreBinding;", 0);
        properties[0] = bindingProperty;
        propertyDelegates = properties;
        Companion = new Companion();
    }

    public static final class Companion {
    }

    public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate<>(FragmentWidgetStoreBinding.class, this);

    /**
     * Lazy store adapter; getAdapter casts it to WidgetStoreAdapter, and the click handlers read
     * rows from its current data.
     */
    public final Lazy adapter = LazyKt.lazy(StoreAdapterInit.INSTANCE);

    /**
     * Guards install requests: compareAndSet(false, true) succeeds once, so later install taps are
     * ignored until the flag is false again.
     */
    public final AtomicBoolean installing = new AtomicBoolean(false);

    /**
     * Size of the widgets listed here; stays SMALL unless the arguments carry another WidgetSize.
     */
    public WidgetSize size = WidgetSize.SMALL;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_widget_store;
    }

    @Override
    public final void parseArguments(Bundle bundle) {
        Object value;
        WidgetSize widgetSize;
        if (bundle != null) {
            value = bundle.get("PARAM_SIZE");
        } else {
            value = null;

        }
        // A missing bundle, a missing key, or a value of another type all leave the size
        // unchanged. For example, no PARAM_SIZE keeps SMALL.
        if (value instanceof WidgetSize) {
            widgetSize = (WidgetSize) value;
        } else {
            widgetSize = null;
        }
        this.size = widgetSize == null ? this.size : widgetSize;
    }

    @Override
    public final void initViews() {
        FragmentWidgetStoreBinding binding = getBinding();
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            if (recyclerView != null) {
                // Linear list bound to the lazily created adapter; nothing is set up if the
                // binding is missing.
                ViewUtilsKt.setupRecyclerView(recyclerView, new LinearLayoutManager(recyclerView.getContext()), getAdapter(), true, true, true);
            }
        }
    }

    @Override
    public final void initData() {
        FragmentWidgetStoreBinding binding = getBinding();
        if (binding != null) {
            AppCompatButton emptyButton = binding.emptyAddButton;
            if (emptyButton != null) {
                // The empty-state button returns to MainActivity with false, behind a 1000 ms
                // debounce.
                ViewUtilsKt.setOnDebounceClickListener(emptyButton, 1000L, GoHomeOnClick.INSTANCE);
            }
        }
        BaseQuickAdapter storeAdapter = getAdapter();

        // 删除按钮弹出确认框，安装按钮请求添加桌面小部件
        final class ItemChildClick extends Lambda implements Function3 {
            public ItemChildClick() {
                super(3);
            }

            @Override
            public final Object invoke(Object quickAdapter, Object clickedView, Object position) {
                View view = (View) clickedView;
                int index = ((Number) position).intValue();
                WidgetStoreEntity entity = (WidgetStoreEntity) getAdapter().getData().get(index);
                int id = view.getId();
                if (id != R.id.widgetStore_ivDelete) {
                    // The id test runs first, so the flag is consumed only by a real install tap.
                    // A repeat install tap while the flag is set falls through with no effect.
                    if (id == R.id.widgetStore_tvInstall && installing.compareAndSet(false, true)) {
                        WidgetStoreFragment fragment = WidgetStoreFragment.this;
                        BaseWidgetModel widgetModel = entity.getWidgetModel();
                        WidgetSize widgetSize = widgetModel.getWidgetConfig().getSize();
                        // The pin request uses the model's own configured size rather than the
                        // fragment's size field. InstallWidgetAction receives the fragment, the
                        // model and that size.
                        WidgetPinManager.INSTANCE.requestPinWidget(fragment, widgetSize,
                                new InstallWidgetAction(fragment, widgetModel, widgetSize));
                    }
                } else {
                    WidgetStoreFragment fragment = WidgetStoreFragment.this;
                    // Removal is not done here; it is handed to DeleteWidgetAction, which goes to
                    // the dialog along with the description text.
                    TipsDialog.show(fragment, null,
                            StringUtils.getString(R.string.dialog_delete_widget_tips_desc, new Object[0]),
                            null, null, null, new DeleteWidgetAction(fragment, entity));
                }
                return Unit.INSTANCE;
            }
        }
        ItemChildClick itemChildClick = new ItemChildClick();
        // Child clicks go through AdapterClickAction with a 1000 ms interval.
        storeAdapter.setOnItemChildClickListener(new AdapterClickAction(storeAdapter, 1000L, itemChildClick));

        final class ItemClick extends Lambda implements Function3 {
            public ItemClick() {
                super(3);
            }

            @Override
            public final Object invoke(Object quickAdapter, Object clickedView, Object position) {
                int index = ((Number) position).intValue();
                WidgetStoreEntity entity = (WidgetStoreEntity) getAdapter().getData().get(index);
                WidgetEditActivity.Companion.start(entity.getWidgetModel());
                return Unit.INSTANCE;
            }
        }
        // Whole-row taps open WidgetEditActivity for that row's model.
        AdapterClickAction.attach(getAdapter(), new ItemClick());
        // This fragment is passed as owner together with the listener that reacts to event type 2.
        EventHelper.INSTANCE.addObserver(this, new WidgetStoreEventListener(this));
    }

    @Override
    public final void loadData() {
        // Reads the models saved for the current size, so a size given in the arguments applies
        // only if parseArguments ran first.
        List models = WidgetCache.getWidgetModels(size);
        // With no models, the empty group is shown and the adapter's data is left as it was.
        if (models.isEmpty()) {
            FragmentWidgetStoreBinding binding = getBinding();
            Group emptyGroup;
            if (binding != null) {
                emptyGroup = binding.emptyGroup;
            } else {
                emptyGroup = null;
            }
            if (emptyGroup != null) {
                emptyGroup.setVisibility(View.VISIBLE);
            }
        } else {
            // Each model gets its own WidgetStoreEntity, and the list replaces the adapter's data
            // in one call; for example, three cached models give three rows.
            ArrayList<WidgetStoreEntity> entities = new ArrayList<>();
            for (BaseWidgetModel model : (List<BaseWidgetModel>) models) {
                entities.add(new WidgetStoreEntity(model));
            }
            getAdapter().setNewInstance(entities);
        }
    }

    public final WidgetStoreAdapter getAdapter() {
        return (WidgetStoreAdapter) adapter.getValue();
    }

    public final FragmentWidgetStoreBinding getBinding() {
        return (FragmentWidgetStoreBinding) this.binding.getValue(this, propertyDelegates[0]);
    }

    /**
     * Factory for the lazy adapter field; each call builds a new WidgetStoreAdapter, but Lazy
     * calls it once per fragment.
     */
    public static final class StoreAdapterInit extends Lambda implements Function0 {
        public static final StoreAdapterInit INSTANCE = new StoreAdapterInit();

        public StoreAdapterInit() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new WidgetStoreAdapter();
        }
    }

    /**
     * Shared click handler that ignores the view and returns to MainActivity with false.
     */
    public static final class GoHomeOnClick extends Lambda implements Function1 {
        public static final GoHomeOnClick INSTANCE = new GoHomeOnClick();

        public GoHomeOnClick() {
            super(1);
        }

        @Override
        public Object invoke(Object view) {
            MainActivity.Companion.start(false);
            return Unit.INSTANCE;
        }
    }
}
