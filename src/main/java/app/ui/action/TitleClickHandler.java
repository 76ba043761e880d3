/*
 * Click callback for one tab title. It switches the store activity's view pager to the page index
 * captured at construction, jumping there directly without smooth scrolling.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.xy.widget.app.databinding.ActivityWidgetStoreBinding;
import com.xy.widget.app.ui.activity.WidgetStoreActivity;

public final class TitleClickHandler extends Lambda implements Function1 {
    public final WidgetStoreActivity activity;
    public final int position;

    public TitleClickHandler(WidgetStoreActivity widgetStoreActivity, int position) {
        super(1);
        this.activity = widgetStoreActivity;
        this.position = position;
    }

    @Override
    public final Object invoke(Object view) {
        View it = (View) view;
        // A null view argument fails here with Kotlin's null-parameter exception.
        Intrinsics.checkNotNullParameter(it, "it");
        WidgetStoreActivity widgetStoreActivity = this.activity;
        ActivityWidgetStoreBinding binding = widgetStoreActivity.getBinding();
        // When the activity has no binding, viewPager stays null and the click does nothing
        // instead of throwing.
        ViewPager2 viewPager = binding != null ? binding.viewPager : null;
        if (viewPager != null) {
            viewPager.setCurrentItem(this.position, false);
        }
        return Unit.INSTANCE;
    }
}
