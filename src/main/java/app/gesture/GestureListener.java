package app.gesture;

/**
 * Receives the gestures TouchGestureHandler recognises; ImageZoomAttacher.GestureCallback is the
 * one implementation.
 */
public interface GestureListener {
}
