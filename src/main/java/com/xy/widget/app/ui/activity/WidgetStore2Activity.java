/*
 * Lists the stored widget models of one size so the user can pick one for an app widget.
 * handleIntent takes the model and size from the launch bundle. updateTitle turns widgetSize into
 * a title string, and updateList turns it into WidgetStoreEntity rows for a lazily created
 * adapter. ItemClickHandler links the tapped model to the current model's first app widget id,
 * saves it, refreshes the widget and closes the screen. currentModel and widgetSize are the shared
 * state these steps read; the system back button, the title-bar back button and the empty-state
 * button all start MainActivity.
 */
package com.xy.widget.app.ui.activity;

import com.blankj.utilcode.util.StringUtils;
import kotlin.LazyKt;
import android.os.Bundle;
import android.view.View;

import app.ui.AdapterClickAction;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.store.WidgetStoreSecondAdapter;

import app.widget.photo.WidgetPinManager;

import app.ui.base.BaseActivity;

import com.xy.widget.app.data.entity.WidgetStoreEntity;
import com.xy.widget.app.databinding.ActivityWidgetStore2Binding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xy.widget.app.ui.view.HostTitleBar;
import com.xy.widget.app.widget.config.WidgetConfig;
import com.xy.widget.app.widget.model.base.BaseWidgetModel;
import com.xy.widgetal.app.R;

import viewbinding.ViewBindingProperty;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import kotlin.collections.CollectionsKt;

import app.util.Logger;

import com.xy.widget.app.widget.config.WidgetSize;

import com.blankj.utilcode.util.ActivityUtils;

import app.view.ViewUtilsKt;
import app.view.WidgetCache;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class WidgetStore2Activity extends BaseActivity {
    /**
     * Holds the one property reference for binding, which getBinding passes to the delegate
     * together with this activity.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final Companion Companion;
    public final ViewBindingProperty bindingDelegate = new ViewBindingProperty<>(ActivityWidgetStore2Binding.class, this);
    /**
     * The adapter is created on the first getAdapter call, so initData, updateList and the click
     * handler all work on the same adapter.
     */
    public final Lazy adapterLazy = LazyKt.lazy(AdapterFactory.INSTANCE);
    /**
     * The model whose widget is being configured; it is null until an intent carries one, and it
     * is kept when a later intent carries none.
     */
    public BaseWidgetModel currentModel;
    /**
     * The size whose models are listed; it starts at SMALL and is replaced in handleIntent when
     * the model has a config with a size.
     */
    public WidgetSize widgetSize = WidgetSize.SMALL;

    static {
        // Property metadata handed to the binding delegate
        KProperty[] properties = new KProperty[1];
        // Describes the getBinding accessor as a property named binding, in the form the Kotlin
        // delegate expects.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(WidgetStore2Activity.class, "binding",
                "getBinding()Lcom/xy/widget/app/databinding/ActivityWidgetStore2Binding;", 0);
        Objects.requireNonNull(Reflection.property1(bindingProperty));
        properties[0] = bindingProperty;
        delegatedProperties = properties;
        Companion = new Companion();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_widget_store2;
    }

    @Override
    public final void handleIntent(Bundle bundle, boolean isNewIntent) {
        // A null bundle, or a PARAM_INFO value that is not a BaseWidgetModel, counts as no model,
        // and the previous currentModel is kept.
        Object param = bundle != null ? bundle.get("PARAM_INFO") : null;
        BaseWidgetModel model = param instanceof BaseWidgetModel ? (BaseWidgetModel) param : null;
        if (model == null) {
            model = this.currentModel;
        }
        this.currentModel = model;
        WidgetConfig widgetConfig;
        WidgetSize size;
        // Falls back to the current widgetSize when the model, its config or its size is missing,
        // so an intent without a model leaves the size unchanged.
        if (model == null || (widgetConfig = model.getWidgetConfig()) == null || (size = widgetConfig.getSize()) == null) {
            size = widgetSize;
        }
        this.widgetSize = size;

        Logger.INSTANCE.log("WidgetStore2Activity --- initParameter   isNewIntent:" + isNewIntent);

        // The title and list are rebuilt here only for a new intent; otherwise only the two fields
        // change.
        if (isNewIntent) {
            updateTitle();
            updateList();
        }
    }

    @Override
    public final void initData() {
        updateTitle();
        // Attaches the shared adapter to the list view; the rows themselves come from updateList.
        ActivityWidgetStore2Binding binding = getBinding();
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            if (recyclerView != null) {
                ViewUtilsKt.setupRecyclerView(recyclerView, getAdapter());
            }
        }
    }

    @Override
    public final void initListeners() {
        // Fills the adapter with the cached models for widgetSize and sets which of the empty
        // group and the list is visible.
        updateList();
    }

    @Override
    public final void initViews() {
        ActivityWidgetStore2Binding binding = getBinding();
        if (binding != null) {
            HostTitleBar titleBar = binding.titleBar;
            if (titleBar != null) {
                titleBar.setOnBackClickListener(TitleBarClickHandler.INSTANCE);
            }
        }

        ActivityWidgetStore2Binding buttonBinding = getBinding();
        if (buttonBinding != null) {
            AppCompatButton emptyAddButton = buttonBinding.emptyAddButton;
            if (emptyAddButton != null) {
                // The empty-state button gets a 1000 ms debounce interval, and a tap starts
                // MainActivity.
                ViewUtilsKt.setOnDebounceClickListener(emptyAddButton, 1000L, ButtonClickHandler.INSTANCE);
            }
        }

        // Row taps go to ItemClickHandler, which needs currentModel to know which widget to link.
        AdapterClickAction.attach(getAdapter(), new ItemClickHandler());
    }

    public final ActivityWidgetStore2Binding getBinding() {
        // Returns the binding from the delegate, keyed by the reference built in the static block;
        // the callers here check it for null.
        return (ActivityWidgetStore2Binding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void updateTitle() {
        // Ordinals 0, 1 and 2 select the small, medium and large store titles; any other ordinal
        // throws NoWhenBranchMatchedException.
        int ordinal = widgetSize.ordinal();
        String title;
        switch (ordinal) {
            case 0:
                title = StringUtils.getString(R.string.widget_store_small_title, new Object[0]);
                break;
            case 1:
                title = StringUtils.getString(R.string.widget_store_medium_title, new Object[0]);
                break;
            case 2:
                title = StringUtils.getString(R.string.widget_store_large_title, new Object[0]);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        ActivityWidgetStore2Binding binding = getBinding();
        if (binding != null) {
            HostTitleBar titleBar = binding.titleBar;
            if (titleBar != null) {
                // The string is wrapped in TitleSetter because the title bar takes a function that
                // it applies to its title view.
                titleBar.setTvTitle(new TitleSetter(title));
            }
        }
    }

    public final void updateList() {
        // Example: with three cached models, emptyGroup becomes GONE, the list becomes VISIBLE and
        // the adapter receives three rows; with no models, the visibility is reversed and the
        // adapter gets an empty list.
        List models = WidgetCache.getWidgetModels(widgetSize);
        ActivityWidgetStore2Binding binding = getBinding();
        View view = binding != null ? binding.emptyGroup : null;

        if (view != null) {
            view.setVisibility(models.isEmpty() ? View.VISIBLE : View.GONE);
        }

        ActivityWidgetStore2Binding listBinding = getBinding();

        view = listBinding != null ? listBinding.recyclerView :
                null;
        if (view != null) {
            view.setVisibility(models.isEmpty() ? View.GONE : View.VISIBLE);
        }

        // Each model is wrapped one to one in cache order, so an adapter position matches the
        // model at that index.
        ArrayList widgetList = new ArrayList();
        Iterator iterator = models.iterator();

        while (iterator.hasNext()) {
            widgetList.add(new WidgetStoreEntity((BaseWidgetModel) iterator.next()));
        }

        // Replaces the adapter's data with the new list instead of appending to it.
        getAdapter().setNewInstance(widgetList);
    }

    public final WidgetStoreSecondAdapter getAdapter() {
        return (WidgetStoreSecondAdapter) adapterLazy.getValue();
    }

    @Override
    public final void onBackPressed() {
        // Starts MainActivity through its companion with true; super is not called, so the default
        // back handling does not run.
        MainActivity.Companion.start(true);
    }

    public static final class AdapterFactory extends Lambda implements Function0 {
        public static final AdapterFactory INSTANCE = new AdapterFactory();

        public AdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Called by the adapterLazy delegate the first time the adapter is needed.
            return new WidgetStoreSecondAdapter();
        }
    }

    // Binds the chosen store widget to the first app widget id of the current model
    final class ItemClickHandler extends Lambda implements Function3 {

        public ItemClickHandler() {
            super(3);
        }

        @Override
        public Object invoke(Object adapter, Object view, Object position) {
            this.invoke((BaseQuickAdapter) adapter, (View) view, ((Number) position).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Does nothing unless currentModel exists and has at least one app widget id, and only the
         * first id is used. Example: current ids [42, 57] and tapped-model ids [7] give [7, 42] on
         * the tapped model, which is then saved and refreshed for id 42.
         */
        public final void invoke(BaseQuickAdapter adapter, View view, int position) {
            BaseWidgetModel currentModel;
            if ((currentModel = WidgetStore2Activity.this.currentModel) != null) {
                ArrayList<Integer> appWidgetIdList;
                if ((appWidgetIdList = currentModel.getAppWidgetIdList()) != null) {
                    Integer firstId = (Integer) CollectionsKt.firstOrNull(appWidgetIdList);
                    if (firstId != null) {
                        WidgetStore2Activity activity = WidgetStore2Activity.this;
                        int appWidgetId = firstId.intValue();
                        // position indexes the adapter's data list, which updateList filled with
                        // WidgetStoreEntity rows.
                        BaseWidgetModel widgetModel = ((WidgetStoreEntity) activity.getAdapter().getData().get(position))
                                .getWidgetModel();
                        // The contains check stops the id from being added twice when the same
                        // model is picked again.
                        if (!widgetModel.getAppWidgetIdList().contains(appWidgetId)) {
                            widgetModel.getAppWidgetIdList().add(Integer.valueOf(appWidgetId));
                        }
                        // Saves the updated model, then asks WidgetPinManager to refresh the
                        // widget with the tapped model's configured size and the chosen id.
                        WidgetCache.saveWidgetModel(widgetModel, true);
                        WidgetPinManager.refreshWidget(activity, widgetModel.getWidgetConfig().getSize(), appWidgetId);
                        // Sends the whole task to the background, then finishes this activity.
                        activity.moveTaskToBack(true);
                        ActivityUtils.finishActivity(activity, true);
                    }
                }
            }
        }
    }

    public static final class Companion {
    }

    public static final class TitleSetter extends Lambda implements Function1 {
        /**
         * The title computed in updateTitle, set as the text of the title bar's view.
         */
        public final String title;

        @Override
        public Object invoke(Object textView) {
            this.invoke((AppCompatTextView) textView);
            return Unit.INSTANCE;
        }

        public final void invoke(AppCompatTextView titleView) {
            titleView.setText(this.title);
        }

        public TitleSetter(String title) {
            super(1);
            this.title = title;
        }
    }

    public static final class TitleBarClickHandler extends Lambda implements Function0 {
        public static final TitleBarClickHandler INSTANCE = new TitleBarClickHandler();

        public TitleBarClickHandler() {
            super(0);
        }

        @Override
        public Object invoke() {
            MainActivity.Companion.start(true);
            // Returns false to the title bar after starting MainActivity.
            return Boolean.valueOf(false);
        }
    }

    public static final class ButtonClickHandler extends Lambda implements Function1 {
        public static final ButtonClickHandler INSTANCE = new ButtonClickHandler();

        public ButtonClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object view) {
            this.invoke((View) view);
            return Unit.INSTANCE;
        }

        /**
         * The clicked view is ignored, and every tap starts MainActivity with true.
         */
        public final void invoke(View view) {
            MainActivity.Companion.start(true);
        }
    }
}
