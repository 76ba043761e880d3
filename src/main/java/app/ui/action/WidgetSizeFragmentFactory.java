/*
 * No-argument factory that builds a new store fragment for one widget size on every call. The size
 * is passed to the fragment through its arguments bundle.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

import androidx.core.os.BundleKt;
import app.ui.wallpaper.WidgetStoreFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import com.xy.widget.app.widget.config.WidgetSize;

import java.util.Objects;

public final class WidgetSizeFragmentFactory extends Lambda implements Function0 {
    public final WidgetSize widgetSize;

    public WidgetSizeFragmentFactory(WidgetSize widgetSize) {
        super(0);
        this.widgetSize = widgetSize;
    }

    @Override
    public final Object invoke() {
        WidgetStoreFragment.Companion companion = WidgetStoreFragment.Companion;
        WidgetSize size = this.widgetSize;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(size, "widgetSize");
        Fragment fragment = new WidgetStoreFragment();
        // The size is stored under the key PARAM_SIZE, so any code reading these arguments has to
        // use that exact key.
        fragment.setArguments(BundleKt.bundleOf(new Pair<>("PARAM_SIZE", size)));
        return fragment;
    }
}
