/*
 * Holds the single observer registry that EventRunnable walks, plus one main-thread Handler for
 * whoever posts events.
 */
package event;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Process-wide registry of event observers, each under its own id, and the main-thread handler
 * that events are posted to.
 */
public final class EventManager {
    public static final EventManager INSTANCE = new EventManager();
    /**
     * The Handler is built on the first getValue and always targets the main looper, whichever
     * thread asks.
     */
    public static final Lazy<Handler> handlerDelegate = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
    public static int observerId;
    /**
     * Keys are observer ids; SparseArray keeps them sorted, which is where EventRunnable's id
     * order comes from.
     */
    private final SparseArray<EventObserver> observers = new SparseArray<>();

    private EventManager() {
    }

    public SparseArray<EventObserver> getObservers() {
        return observers;
    }
}
