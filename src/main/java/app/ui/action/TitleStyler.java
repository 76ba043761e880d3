/*
 * Callback that formats a title text view. It makes the text bold and shows the widget model's
 * container name, read from the model's config when the callback runs.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.xy.widget.app.widget.model.base.BaseWidgetModel;

public final class TitleStyler extends Lambda implements Function1 {
    public final BaseWidgetModel widgetModel;

    public TitleStyler(BaseWidgetModel baseWidgetModel) {
        super(1);
        this.widgetModel = baseWidgetModel;
    }

    @Override
    public final Object invoke(Object o) {
        AppCompatTextView tvTitle = (AppCompatTextView) o;
        // A null text view is rejected here before any styling.
        Intrinsics.checkNotNullParameter(tvTitle, "$this$setTvTitle");
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setText(this.widgetModel.getWidgetConfig().getContainerName());
        return Unit.INSTANCE;
    }
}
