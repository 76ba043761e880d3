/*
 * Forwards a widget model to another screen and then closes itself. handleIntent reads a
 * BaseWidgetModel from the PARAM_WIDGET_INFO extra and opens WidgetStore2Activity when the model's
 * addedTime is 0. Otherwise it opens WidgetEditActivity for the one widget type that WhenMappings
 * marks and does nothing for the rest. It finishes itself on every path, including a missing
 * bundle or an extra of another type.
 */
package com.xy.widget.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ui.base.BaseActivity;

import androidx.core.os.BundleKt;

import com.xy.widget.app.widget.model.base.BaseWidgetModel;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import com.xy.widget.app.widget.config.WidgetType;

import kotlin.Pair;

import app.util.Logger;

public final class BridgeActivity extends BaseActivity {
    @Override
    public final int getLayoutId() {
        return 0;
    }

    @Override
    public final void handleIntent(Bundle bundle, boolean isNewIntent) {
        Object widgetInfo;
        BaseWidgetModel baseWidgetModel = null;
        if (bundle != null) {
            widgetInfo = bundle.get("PARAM_WIDGET_INFO");
        } else {
            widgetInfo = null;
        }
        if (widgetInfo instanceof BaseWidgetModel) {
            baseWidgetModel = (BaseWidgetModel) widgetInfo;
        }
        if (baseWidgetModel != null) {
            Logger.INSTANCE.log("BridgeActivity --- onHandle:" + baseWidgetModel);
            // An addedTime of 0 sends the model to the store screen whatever its type.
            if (baseWidgetModel.getAddedTime() == 0) {
                ActivityUtils.startActivity(BundleKt.bundleOf(new Pair<>("PARAM_INFO", baseWidgetModel)), WidgetStore2Activity.class);
            } else if (WhenMappings.$EnumSwitchMapping$0[baseWidgetModel.getWidgetConfig().getType().ordinal()] == 1) {
                Intent intent = new Intent(Utils.getApp(), WidgetEditActivity.class);
                // NEW_TASK lets the start work from the application context when there is no top
                // activity; CLEAR_TOP removes activities above an existing editor in that task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle extras = BundleKt.bundleOf(new Pair<>("PARAM_INFO", baseWidgetModel), new Pair<>("PARAM_FROM_BRIDGE", Boolean.TRUE));
                Context topActivity = ActivityUtils.getTopActivity();
                intent.putExtras(extras);
                (topActivity != null ? topActivity : Utils.getApp()).startActivity(intent);
            }
        }
        ActivityUtils.finishActivity(this, true);
    }

    // Maps widget type ordinals to branches; only ordinal 1 opens the editor.
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[WidgetType.values().length];
            mapping[1] = 1;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
