/*
 * Removes one saved widget from the store list. WidgetStoreFragment passes it to TipsDialog.show
 * when a row's delete icon is tapped. It takes the entity out of the fragment's adapter and shows
 * the empty state if nothing is left. It then saves the model through WidgetCache with a false
 * flag and refreshes every placed home-screen widget bound to that model.
 */
package app.ui.wallpaper;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.widget.photo.WidgetPinManager;
import com.blankj.utilcode.util.Utils;
import app.view.WidgetCache;
import com.xy.widget.app.widget.config.WidgetSize;

import com.xy.widget.app.data.entity.WidgetStoreEntity;
import com.xy.widget.app.databinding.FragmentWidgetStoreBinding;
import com.xy.widget.app.widget.model.base.BaseWidgetModel;

public final class DeleteWidgetAction extends Lambda implements Function0 {
    public final WidgetStoreFragment fragment;
    public final WidgetStoreEntity entity;

    public DeleteWidgetAction(WidgetStoreFragment fragment, WidgetStoreEntity entity) {
        super(0);
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public Object invoke() {
        final WidgetStoreFragment fragment = this.fragment;
        fragment.getAdapter().remove(entity);

        // The check runs after the removal, so deleting the last row shows the empty group. A null
        // binding, once the fragment's view is gone, skips this step.
        if ((fragment.getAdapter().getData()).isEmpty()) {
            final FragmentWidgetStoreBinding binding = fragment.getBinding();
            final Group emptyGroup = binding != null ? binding.emptyGroup : null;
            if (emptyGroup != null) {
                emptyGroup.setVisibility(View.VISIBLE);
            }
        }

        final BaseWidgetModel widgetModel = entity.getWidgetModel();
        WidgetCache.saveWidgetModel(widgetModel, false);
        final WidgetSize size = widgetModel.getWidgetConfig().getSize();
        // Each app widget id of the model gets one refresh, all at the model's configured size,
        // using the application context.
        for (int id : widgetModel.getAppWidgetIdList()) {
            WidgetPinManager.INSTANCE.refreshWidget(Utils.getApp(), size, id);
        }
        return Unit.INSTANCE;
    }
}
