/*
 * Event observer for WidgetStoreFragment. Only event type 2 is acted on: it launches
 * WidgetStoreEventContinuation with the event data once the fragment's lifecycle is at least
 * CREATED. All other types are ignored.
 */
package app.ui.wallpaper;

import event.EventObserver;
import androidx.lifecycle.LifecycleOwnerKt;

public final class WidgetStoreEventListener implements EventObserver {
    public final WidgetStoreFragment fragment;

    public WidgetStoreEventListener(WidgetStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(int eventType, Object data) {
        final WidgetStoreFragment fragment = this.fragment;
        if (eventType == 2) {
            LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenCreated(
                    new WidgetStoreEventContinuation(data, fragment, null));
        }

    }
}
