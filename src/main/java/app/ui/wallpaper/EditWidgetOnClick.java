/*
 * Click callback that ignores the clicked view and opens WidgetEditActivity for the model held by
 * its widget entity.
 */
package app.ui.wallpaper;

import com.xy.widget.app.data.entity.WidgetEntity;
import com.xy.widget.app.ui.activity.WidgetEditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditWidgetOnClick extends Lambda implements Function1 {
    public final WidgetEntity entity;

    public EditWidgetOnClick(WidgetEntity entity) {
        super(1);
        this.entity = entity;
    }

    @Override
    public Object invoke(Object view) {
        WidgetEditActivity.Companion.start(this.entity.getWidgetModel());
        return Unit.INSTANCE;
    }
}
