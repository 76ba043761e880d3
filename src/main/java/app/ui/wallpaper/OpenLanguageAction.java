/*
 * Stateless click action, shared through INSTANCE, that ignores its view argument. It opens
 * LanguageActivity by package and class name through ActivityUtils, using the application context
 * from Utils.getApp.
 */
package app.ui.wallpaper;

import android.content.Context;

import com.xy.widget.app.ui.activity.LanguageActivity;

import kotlin.Unit;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OpenLanguageAction extends Lambda implements Function1 {
    public static final OpenLanguageAction INSTANCE = new OpenLanguageAction();

    public OpenLanguageAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object view) {
        Context context = Utils.getApp();
        ActivityUtils.startActivity(context.getPackageName(), LanguageActivity.class.getName());
        return Unit.INSTANCE;
    }
}
