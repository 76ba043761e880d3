/*
 * Delivers one event to all registered observers when run. Nothing is queued or filtered, and each
 * observer receives the same eventType and value.
 */
package widget;

import android.util.SparseArray;

import event.EventManager;
import event.EventObserver;

/**
 * Posted to the main thread by EventHelper.postEvent: hands the event to every observer registered
 * with the EventManager, in id order.
 */
public final class EventRunnable implements Runnable {
    public final int eventType;
    public final Object value;

    public EventRunnable(int eventType, Object value) {
        this.eventType = eventType;
        this.value = value;
    }

    @Override
    public void run() {
        SparseArray<EventObserver> observers = EventManager.INSTANCE.getObservers();
        // valueAt walks SparseArray's sorted keys, so lower ids hear the event first.
        for (int i = 0; i < observers.size(); i++) {
            observers.valueAt(i).onEvent(eventType, value);
        }
    }
}
