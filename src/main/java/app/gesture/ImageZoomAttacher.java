/*
 * Keeps a zoomable picture inside its ImageView. The image matrix is the base matrix followed by a
 * user matrix that gestures change. TouchGestureHandler passes pinches to GestureCallback, which
 * scales the user matrix within MIN_SCALE..MAX_SCALE, and FlingRunnable translates it frame by
 * frame. Both then call checkAndDisplayMatrix, which pulls the picture back into bounds, records
 * the scroll edges and pushes the combined matrix to the view.
 */
package app.gesture;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.OverScroller;

/**
 * The picture state that TouchGestureHandler's pinches, drags and flings change: a user matrix
 * over the view's base matrix, kept inside the view's bounds and shown as its image matrix.
 */
public final class ImageZoomAttacher {
    public static final float MIN_SCALE = 1.0f;
    public static final float MAX_SCALE = 3.0f;

    // Scroll edges: -1 none, 0 left/top, 1 right/bottom, 2 both (the picture fits that axis).
    public int horizontalScrollEdge = 2;
    public int verticalScrollEdge = 2;
    public boolean allowParentInterceptOnEdge = true;
    // While set, the parent never takes a drag from the picture, even at an edge.
    public boolean blockParentIntercept;

    public final ImageView imageView;
    public final TouchGestureHandler gestureHandler;
    /**
     * Nothing in this class changes baseMatrix; zoom and pan go only into userMatrix.
     */
    public final Matrix baseMatrix = new Matrix();
    public final Matrix userMatrix = new Matrix();
    /**
     * drawMatrix and displayRect are reused scratch objects: getDrawMatrix and getDisplayRect
     * return the same instances on every call, so a caller must copy any result it wants to keep.
     */
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] matrixValues = new float[9];
    public FlingRunnable flingRunnable;
    public ViewDragListener dragListener;

    public ImageZoomAttacher(ImageView imageView) {
        this.imageView = imageView;
        // The handler gets a callback bound to this attacher, so the pinches it recognises reach
        // this userMatrix.
        gestureHandler = new TouchGestureHandler(imageView.getContext(), new GestureCallback(this));
    }

    public float getScale() {
        // Only uniform postScale and postTranslate touch userMatrix here, so its X scale is the
        // zoom level, with 1 meaning unzoomed.
        userMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    public Matrix getDrawMatrix() {
        drawMatrix.set(baseMatrix);
        // postConcat applies the user matrix after the base, so user zoom and pan act in view
        // coordinates.
        drawMatrix.postConcat(userMatrix);
        return drawMatrix;
    }

    /** The picture's bounds in view coordinates, or null without a picture. */
    public RectF getDisplayRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        // Starts from the drawable's intrinsic size, so mapRect gives where the picture lands in
        // the view.
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getDrawMatrix().mapRect(displayRect);
        return displayRect;
    }

    public void checkAndDisplayMatrix() {
        if (checkMatrixBounds()) {
            // The view is updated only when there is a picture; without one, nothing is set.
            imageView.setImageMatrix(getDrawMatrix());
        }
    }

    /**
     * Moves the user matrix so the picture covers the view where it is larger and is centred
     * where it is smaller, and records which edges it touches.
     */
    private boolean checkMatrixBounds() {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return false;
        }
        float deltaX;
        float deltaY;
        int viewWidth = getImageViewWidth(imageView);
        int viewHeight = getImageViewHeight(imageView);
        // Vertical worked example in a view 1000 high. A 600-high picture at top 100 gets deltaY =
        // 200 - 100 = 100 and sits centred at 200..800. A 1500-high picture at top 50 moves up 50
        // to touch the top. One spanning -600..900 moves down 100 so its bottom meets the view's
        // bottom.
        if (rect.height() <= viewHeight) {
            deltaY = (viewHeight - rect.height()) / 2 - rect.top;
            verticalScrollEdge = 2;
        } else if (rect.top > 0) {
            deltaY = -rect.top;
            verticalScrollEdge = 0;
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom;
            verticalScrollEdge = 1;
        } else {
            deltaY = 0;
            verticalScrollEdge = -1;
        }
        if (rect.width() <= viewWidth) {
            deltaX = (viewWidth - rect.width()) / 2 - rect.left;
            horizontalScrollEdge = 2;
        } else if (rect.left > 0) {
            deltaX = -rect.left;
            horizontalScrollEdge = 0;
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right;
            horizontalScrollEdge = 1;
        } else {
            deltaX = 0;
            horizontalScrollEdge = -1;
        }
        // Both corrections go into one translation of userMatrix; rect is the shared displayRect
        // and does not reflect the move.
        userMatrix.postTranslate(deltaX, deltaY);
        return true;
    }

    /**
     * Content size inside the padding; before layout this is 0 or less, so any picture counts as
     * larger than the view on that axis.
     */
    public int getImageViewWidth(ImageView view) {
        return view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
    }

    public int getImageViewHeight(ImageView view) {
        return view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
    }

    /** Told when the user drags the picture. */
    public interface ViewDragListener {
        void onDrag();
    }

    /** Applies the handler's pinches to the attacher's user matrix. */
    public static final class GestureCallback implements GestureListener {
        public final ImageZoomAttacher attacher;

        public GestureCallback(ImageZoomAttacher attacher) {
            this.attacher = attacher;
        }

        // Scales about the focus point within MIN_SCALE..MAX_SCALE and pans by the focus movement.
        public void scale(float scaleFactor, float focusX, float focusY, float focusDx, float focusDy) {
            float scale = attacher.getScale();
            // Skips a zoom-in already at MAX_SCALE and a zoom-out already at MIN_SCALE; a factor
            // of exactly 1 at either limit is skipped too.
            if ((scale < MAX_SCALE || scaleFactor < 1f) && (scale > MIN_SCALE || scaleFactor > 1f)) {
                // Clamps the factor so the result stays in range: at scale 2.5, a factor of 1.5
                // becomes min(3 / 2.5, 1.5) = 1.2, which lands exactly on 3.0.
                float factor = Math.max(MIN_SCALE / scale, Math.min(MAX_SCALE / scale, scaleFactor));
                attacher.userMatrix.postScale(factor, factor, focusX, focusY);
                // The pan follows the scale, and checkAndDisplayMatrix then pulls any overshoot
                // back inside the bounds.
                attacher.userMatrix.postTranslate(focusDx, focusDy);
                attacher.checkAndDisplayMatrix();
            }
        }
    }

    /** Moves the picture frame by frame while its scroller flings. */
    public final class FlingRunnable implements Runnable {
        /**
         * As an inner class, it moves the enclosing attacher's userMatrix and redraws that
         * attacher's view, using positions from this scroller.
         */
        public final OverScroller scroller;
        /**
         * currentX and currentY must hold the scroller's start position before the first run,
         * because each frame moves by the change from them; otherwise the first frame jumps.
         */
        public int currentX;
        public int currentY;

        public FlingRunnable(Context context) {
            scroller = new OverScroller(context);
        }

        @Override
        public void run() {
            if (scroller.isFinished() || !scroller.computeScrollOffset()) {
                // Returning without reposting ends the frame loop once the scroller is finished or
                // aborted.
                return;
            }
            int newX = scroller.getCurrX();
            int newY = scroller.getCurrY();
            // The scroll offset runs opposite to the picture's position.
            userMatrix.postTranslate(currentX - newX, currentY - newY);
            checkAndDisplayMatrix();
            currentX = newX;
            currentY = newY;
            // Schedules the next step on the view's animation timing.
            imageView.postOnAnimation(this);
        }
    }
}
