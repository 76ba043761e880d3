/*
 * Holds one lazily made, process-wide instance and a volatile flag, so a write on one thread is
 * seen by reads on other threads.
 */
package app.config;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Process-wide app state. analyticsEnabled is the analytics-consent switch: set once the privacy
 * policy is agreed (WelcomeActivity.enterMain), read before pages report to analytics.
 */
public final class AppState {
    /**
     * kotlin's lazy with no mode is synchronized, so concurrent first callers share one instance.
     */
    public static final Lazy<AppState> holder = LazyKt.lazy(AppState::new);
    public static volatile boolean analyticsEnabled;

    private AppState() {
    }
}
