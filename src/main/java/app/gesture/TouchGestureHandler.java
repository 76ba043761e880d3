/*
 * Turns raw touch events into drags, flings and pinch scaling for an ImageZoomAttacher.
 * onTouchEvent follows one active pointer and measures each move from the last focus point. Once
 * movement passes the touch slop, it translates the attacher's user matrix and decides whether the
 * parent view may intercept. On release it feeds a VelocityTracker and, above the minimum fling
 * velocity, builds and posts a FlingRunnable bounded by the display rectangle. A
 * ScaleGestureDetector callback sends scale factors and focus deltas to the same GestureCallback,
 * and every path casts the listener to that type, so it must be one.
 */
package app.gesture;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public final class TouchGestureHandler {
    /**
     * Id of the pointer that drives drags. It is -1 between gestures, and then the end of
     * onTouchEvent looks up pointer id 0 instead.
     */
    public int activePointerId = -1;
    /**
     * Index of the active pointer in the latest event, recomputed at the end of each onTouchEvent
     * call and read by getPointerX/getPointerY. It is -1 when the id is not in the event.
     */
    public int pointerIndex = 0;
    /**
     * Point the next move is measured from. Until a drag starts it stays at the down point, so the
     * slop check measures the total distance travelled.
     */
    public float lastFocusX;
    public float lastFocusY;
    /**
     * Minimum fling speed in pixels per second from ViewConfiguration, compared against velocities
     * computed over 1000 ms.
     */
    public final float minFlingVelocity;
    public final float touchSlop;
    public final ScaleGestureDetector scaleDetector;
    public boolean isDragging;
    public GestureListener listener;
    /**
     * Obtained on each down, then recycled and set to null on up or cancel, so it is null outside
     * a gesture.
     */
    public VelocityTracker velocityTracker;

    /**
     * Reads x of the active pointer. If pointerIndex is out of range, for example -1 from
     * findPointerIndex, the exception is swallowed and x of the first pointer is returned.
     */
    public final float getPointerX(MotionEvent motionEvent) {
        try {
            return motionEvent.getX(pointerIndex);
        } catch (Exception ignored) {
            return motionEvent.getX();
        }
    }

    /**
     * Same fallback as getPointerX, for the y coordinate.
     */
    public final float getPointerY(MotionEvent motionEvent) {
        try {
            return motionEvent.getY(pointerIndex);
        } catch (Exception ignored) {
            return motionEvent.getY();
        }
    }

    /**
     * True while the scale detector reports a pinch in progress; move events skip translation
     * then.
     */
    public final boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    public final void onTouchEvent(MotionEvent motionEvent) {
        // Masking drops the pointer-index bits so multi-touch events compare as their base action:
        int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        // A down starts a gesture: the first pointer becomes active, a fresh tracker records the
        // event and dragging is reset.
        if (action == MotionEvent.ACTION_DOWN) {
            activePointerId = motionEvent.getPointerId(0);
            velocityTracker = VelocityTracker.obtain();
            VelocityTracker tracker = velocityTracker;
            if (tracker != null) {
                tracker.addMovement(motionEvent);
            }
            lastFocusX = getPointerX(motionEvent);
            lastFocusY = getPointerY(motionEvent);
            isDragging = false;
        } else if (action == MotionEvent.ACTION_UP) {
            activePointerId = -1;
            if (isDragging && velocityTracker != null) {
                lastFocusX = getPointerX(motionEvent);
                lastFocusY = getPointerY(motionEvent);
                velocityTracker.addMovement(motionEvent);
                // Units of 1000 give velocities in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                // Either axis alone may pass the threshold. For example, with minFlingVelocity
                // 150, velocities of (-40, 600) fling.
                if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= minFlingVelocity) {
                    ImageZoomAttacher attacher = ((ImageZoomAttacher.GestureCallback) listener).attacher;
                    // Each fling replaces the attacher's earlier FlingRunnable with a new one.
                    attacher.flingRunnable = attacher.new FlingRunnable(attacher.imageView.getContext());
                    ImageZoomAttacher.FlingRunnable flingRunnable = attacher.flingRunnable;
                    int viewWidth = attacher.getImageViewWidth(attacher.imageView);
                    int viewHeight = attacher.getImageViewHeight(attacher.imageView);
                    // Negated because the scroller moves the offset (-left, -top), which grows
                    // when the finger pushes the image the other way.
                    int velocityX = (int) -xVelocity;
                    int velocityY = (int) -yVelocity;
                    RectF displayRect = attacher.getDisplayRect();
                    if (displayRect != null) {
                        // Fling bounds: the image may only scroll while it is larger than the view
                        int startX = Math.round(-displayRect.left);
                        float width = viewWidth;
                        int maxX;
                        int minX;
                        // Example: a view 1080 wide and an image 2000 wide with left -300 give
                        // startX 300, minX 0 and maxX 920. An image no wider than the view pins
                        // both bounds to startX, so the x axis cannot move.
                        if (width < displayRect.width()) {
                            maxX = Math.round(displayRect.width() - width);
                            minX = 0;
                        } else {
                            maxX = startX;
                            minX = maxX;
                        }
                        int startY = Math.round(-displayRect.top);
                        float height = viewHeight;
                        int maxY;
                        int minY;
                        if (height < displayRect.height()) {
                            maxY = Math.round(displayRect.height() - height);
                            minY = 0;
                        } else {
                            maxY = startY;
                            minY = maxY;
                        }
                        flingRunnable.currentX = startX;
                        flingRunnable.currentY = startY;
                        // The scroller starts only when the start point differs from the max
                        // corner on some axis; the runnable is posted either way.
                        if (startX != maxX || startY != maxY) {
                            flingRunnable.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                        }
                    }
                    attacher.imageView.post(attacher.flingRunnable);
                }
            }
            // Recycled on every up, whether or not it flung, so the tracker never outlives its
            // gesture.
            VelocityTracker tracker = velocityTracker;
            if (tracker != null) {
                tracker.recycle();
                velocityTracker = null;
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            float pointerX = getPointerX(motionEvent);
            float pointerY = getPointerY(motionEvent);
            float dx = pointerX - lastFocusX;
            float dy = pointerY - lastFocusY;
            if (!isDragging) {
                // Once set, dragging stays true until the next down. Example: touchSlop 8 with dx
                // 6 and dy 6 gives a distance of about 8.49, which starts a drag.
                isDragging = Math.sqrt((double) ((dy * dy) + (dx * dx))) >= ((double) touchSlop);
            }
            if (isDragging) {
                ImageZoomAttacher attacher = ((ImageZoomAttacher.GestureCallback) listener).attacher;
                // While a pinch is in progress, moves only advance the focus point and the tracker
                // and leave the matrix alone.
                if (!attacher.gestureHandler.isScaling()) {
                    ImageZoomAttacher.ViewDragListener dragListener = attacher.dragListener;
                    if (dragListener != null) {
                        dragListener.onDrag();
                    }
                    attacher.userMatrix.postTranslate(dx, dy);
                    attacher.checkAndDisplayMatrix();
                    ViewParent parent = attacher.imageView.getParent();
                    if (attacher.allowParentInterceptOnEdge && !attacher.gestureHandler.isScaling() && !attacher.blockParentIntercept) {
                        // Let the parent take over once the image is scrolled against an edge
                        int horizontalEdge = attacher.horizontalScrollEdge;
                        int verticalEdge = attacher.verticalScrollEdge;
                        // Edge value 2 lets the parent intercept on any move. Edge 0 with a move
                        // of at least +1 px, or edge 1 with a move of at most -1 px, does so on
                        // that axis.
                        if (horizontalEdge == 2 || (horizontalEdge == 0 && dx >= 1.0f) || (horizontalEdge == 1 && dx <= -1.0f)
                                || (verticalEdge == 0 && dy >= 1.0f) || (verticalEdge == 1 && dy <= -1.0f)) {
                            if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    } else if (parent != null) {
                        // When edge hand-off is off, a pinch is in progress or blocking is set,
                        // the parent is told not to intercept.
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                // The focus advances only while dragging, so each drag step translates by the
                // movement since the previous move.
                lastFocusX = pointerX;
                lastFocusY = pointerY;
                VelocityTracker tracker = velocityTracker;
                if (tracker != null) {
                    tracker.addMovement(motionEvent);
                }
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            // A cancel drops the gesture without a fling.
            activePointerId = -1;
            VelocityTracker tracker = velocityTracker;
            if (tracker != null) {
                tracker.recycle();
                velocityTracker = null;
            }
        } else if (action == MotionEvent.ACTION_POINTER_UP) {
            // If the lifted pointer is the active one, another pointer takes over and the focus
            // moves to it. The next move then does not translate by the gap between the fingers.
            // For example, lifting index 0 hands over to index 1.
            int actionIndex = motionEvent.getActionIndex();
            if (motionEvent.getPointerId(actionIndex) == activePointerId) {
                int newIndex = actionIndex == 0 ? 1 : 0;
                activePointerId = motionEvent.getPointerId(newIndex);
                lastFocusX = motionEvent.getX(newIndex);
                lastFocusY = motionEvent.getY(newIndex);
            }
        }
        // An id of -1 falls back to id 0. findPointerIndex returns -1 when the id is absent, and
        // getPointerX/getPointerY catch that case.
        int pointerId = activePointerId;
        if (pointerId == -1) {
            pointerId = 0;
        }
        pointerIndex = motionEvent.findPointerIndex(pointerId);
    }

    /**
     * Reads density-scaled thresholds from ViewConfiguration and builds the scale detector around
     * an anonymous listener that keeps the previous focus point.
     */
    public TouchGestureHandler(Context context, GestureListener gestureListener) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        minFlingVelocity = (float) viewConfiguration.getScaledMinimumFlingVelocity();
        touchSlop = (float) viewConfiguration.getScaledTouchSlop();
        this.listener = gestureListener;
        ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            public float prevFocusX;
            public float prevFocusY = 0.0f;

            @Override
            public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
                float scaleFactor = scaleGestureDetector.getScaleFactor();
                // Non-finite factors are rejected with false, so the detector does not count this
                // step as handled.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }
                // Negative factors are skipped but still reported as handled.
                if (scaleFactor >= 0.0f) {
                    GestureListener gestureListener = TouchGestureHandler.this.listener;
                    float focusX = scaleGestureDetector.getFocusX();
                    float focusY = scaleGestureDetector.getFocusY();
                    // The delta is the focus movement since the previous onScale or onScaleBegin,
                    // so the callback can pan along with a moving pinch. The previous focus is
                    // updated only after the callback runs.
                    float focusDx = scaleGestureDetector.getFocusX() - this.prevFocusX;
                    float focusDy = scaleGestureDetector.getFocusY() - this.prevFocusY;
                    ((ImageZoomAttacher.GestureCallback) gestureListener).scale(scaleFactor, focusX, focusY, focusDx, focusDy);
                    this.prevFocusX = scaleGestureDetector.getFocusX();
                    this.prevFocusY = scaleGestureDetector.getFocusY();
                }
                return true;
            }

            @Override
            public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
                // Sets the previous focus so that the first onScale delta starts from where the
                // pinch began.
                this.prevFocusX = scaleGestureDetector.getFocusX();
                this.prevFocusY = scaleGestureDetector.getFocusY();
                return true;
            }

            @Override
            public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            }
        };
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }
}
