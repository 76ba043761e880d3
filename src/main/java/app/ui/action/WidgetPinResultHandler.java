/*
 * Handles the outcome of a pin-widget request, which arrives as the new app widget id. A positive
 * id counts as success: the id is added once to the model's id list and the pinned widget is
 * refreshed for the given size, followed by an installed toast. The model is saved whatever the
 * outcome. On failure, a saved-to-components toast is shown instead, and its wording depends on
 * whether pinning is supported.
 */
package app.ui.action;

import com.blankj.utilcode.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.util.Logger;
import app.widget.photo.WidgetPinManager;
import com.xy.widget.app.widget.config.WidgetSize;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.view.WidgetCache;

import com.xy.widget.app.ui.activity.WidgetEditActivity;
import com.xy.widget.app.widget.model.base.BaseWidgetModel;
import com.xy.widgetal.app.R;

public final class WidgetPinResultHandler extends Lambda implements Function1 {
    public final BaseWidgetModel widgetModel;
    public final WidgetEditActivity activity;
    public final WidgetSize widgetSize;

    public WidgetPinResultHandler(BaseWidgetModel baseWidgetModel, WidgetEditActivity widgetEditActivity, WidgetSize widgetSize) {
        super(1);
        this.widgetModel = baseWidgetModel;
        this.activity = widgetEditActivity;
        this.widgetSize = widgetSize;
    }

    @Override
    public final Object invoke(Object num) {
        int appWidgetId = ((Number) num).intValue();
        // Zero or a negative id, for example -1, is treated as a failed pin.
        boolean success = appWidgetId > 0;
        // The contains check keeps the id list free of duplicates if the same id is reported
        // twice.
        if (success && !this.widgetModel.getAppWidgetIdList().contains(Integer.valueOf(appWidgetId))) {
            this.widgetModel.getAppWidgetIdList().add(Integer.valueOf(appWidgetId));
        }
        WidgetCache.saveWidgetModel(this.widgetModel, true);
        String message = "requestPinSmallWidget --- isSuccess:" + success + "   appWidgetId:" + appWidgetId + "   widgetModel:" + this.widgetModel;
        Logger.log(message);
        FragmentActivity owner = null;
        if (success) {
            WidgetPinManager widgetPinManager = WidgetPinManager.INSTANCE;
            WidgetEditActivity context = this.activity;
            // The owner passed to the refresh is either a Fragment's host activity or the activity
            // itself. If neither applies, an IllegalStateException is thrown before any refresh,
            // toast or finish.
            if ((Object) context instanceof Fragment) {
                owner = ((Fragment) (Object) context).requireActivity();
                Intrinsics.checkNotNullExpressionValue(owner, "requireActivity()");
            } else {
                if (context instanceof FragmentActivity) {
                    owner = context;
                }
                if (owner == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            widgetPinManager.refreshWidget(owner, this.widgetSize, appWidgetId);
            ToastUtils.showShort(StringUtils.getString(R.string.widget_installed_to_desktop, new Object[0]));
        } else {
            if ((Boolean) WidgetPinManager.isPinSupported.getValue()) {
                ToastUtils.showShort(StringUtils.getString(R.string.widget_saved_to_my_component, new Object[0]));
            } else {
                ToastUtils.showShort(StringUtils.getString(R.string.widget_saved_to_my_component2, new Object[0]));
            }
        }
        // The activity is finished after either outcome.
        ActivityUtils.finishActivity(this.activity, true);
        return Unit.INSTANCE;
    }
}
