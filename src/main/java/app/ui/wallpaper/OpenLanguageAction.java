package app.ui.wallpaper;

import android.content.Context;

import com.xy.widget.app.ui.activity.LanguageActivity;

import kotlin.Unit;

import util.ActivityStateUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Opens LanguageActivity from the application context; the clicked view is not used.
 */
public final class OpenLanguageAction extends Lambda implements Function1 {
    public static final OpenLanguageAction INSTANCE = new OpenLanguageAction();

    public OpenLanguageAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object view) {
        Context context = ActivityStateUtils.getAppContext();
        // The component is named by package and class name, so the activity must stay in this
        // package.
        ActivityStateUtils.startActivity(context, null, context.getPackageName(), LanguageActivity.class.getName());
        return Unit.INSTANCE;
    }
}
