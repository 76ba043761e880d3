/*
 * Observes events for MainActivity and selects the first tab of its tab bar for event type 3;
 * every other type is ignored.
 */
package app.ui.action;

import com.xy.widget.app.databinding.ActivityMainBinding;
import com.xy.widget.app.ui.activity.MainActivity;
import com.xy.widget.app.ui.view.tabview.TabBarLayout;

import event.EventObserver;

public final class MainTabCallback implements EventObserver {
    public final MainActivity activity;

    public MainTabCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onEvent(int eventType, Object data) {
        MainActivity mainActivity = this.activity;
        if (eventType == 3) {
            ActivityMainBinding binding = mainActivity.getBinding();
            // A null binding or a null tab bar makes the event do nothing instead of throwing.
            TabBarLayout tabBarLayout = binding != null ? binding.tabBarLayout : null;
            if (tabBarLayout != null) {
                tabBarLayout.selectTab(0);
            }
        }
    }
}
