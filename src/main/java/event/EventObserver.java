/*
 * Every observer gets every event type and must ignore the ones it does not handle.
 */
package event;

/**
 * Receives the app's events (an int type and an optional value) on the main thread.
 */
public interface EventObserver {
    void onEvent(int event, Object value);
}
