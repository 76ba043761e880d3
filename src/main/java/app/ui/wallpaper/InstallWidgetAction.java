/*
 * Runs as the one-argument Kotlin callback of a widget pin request. A positive id is added to the
 * model's id list, the model is saved through WidgetCache and that widget is redrawn, then a toast
 * confirms; a zero or negative id changes nothing. The fragment's installing flag is cleared in a
 * finally block, so an exception while saving or redrawing still lets a new install begin.
 */
package app.ui.wallpaper;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.Logger;
import app.view.WidgetCache;
import app.widget.photo.WidgetPinManager;
import com.xy.widget.app.widget.config.WidgetSize;

import com.xy.widget.app.widget.model.base.BaseWidgetModel;
import com.xy.widgetal.app.R;

/**
 * Result of the pin request started by the install button of WidgetStoreFragment. The argument is
 * the new appWidgetId; a positive id binds the saved model to the placed widget, saves it and draws
 * it. Either way the fragment may start another install afterwards.
 */
public final class InstallWidgetAction extends Lambda implements Function1 {
    public final WidgetStoreFragment fragment;
    public final BaseWidgetModel widgetModel;
    public final WidgetSize widgetSize;

    public InstallWidgetAction(WidgetStoreFragment fragment, BaseWidgetModel widgetModel, WidgetSize widgetSize) {
        // Arity 1 tells the Kotlin runtime this lambda takes one parameter.
        super(1);
        this.fragment = fragment;
        this.widgetModel = widgetModel;
        this.widgetSize = widgetSize;
    }

    @Override
    public Object invoke(Object num) {
        // The argument arrives boxed and untyped; casting to Number accepts an Integer or a Long
        // alike.
        int appWidgetId = ((Number) num).intValue();
        Logger.log("InstallWidgetAction --- appWidgetId:" + appWidgetId + "   widgetModel:" + widgetModel);
        try {
            if (appWidgetId > 0) {
                // The id is recorded once, so a repeated result adds no duplicate.
                if (!widgetModel.getAppWidgetIdList().contains(appWidgetId)) {
                    widgetModel.getAppWidgetIdList().add(appWidgetId);
                }
                // With keep true, the model replaces the saved one with the same addedTime, or is
                // added with a new addedTime, so the updated id list is stored.
                WidgetCache.saveWidgetModel(widgetModel, true);
                WidgetPinManager.refreshWidget(Utils.getApp(), widgetSize, appWidgetId);
                ToastUtils.showShort(StringUtils.getString(R.string.widget_installed_to_desktop));
            }
        } finally {
            fragment.installing.set(false);
        }
        // Returning Unit.INSTANCE satisfies the Function1 contract for a Kotlin callback with no
        // result.
        return Unit.INSTANCE;
    }
}
