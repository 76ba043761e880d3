/*
 * FrameLayout that plays video through a MediaPlayer on one SurfaceView child, which it sizes to
 * the video's aspect ratio. The constructor creates and adds the surface view and registers this
 * view as its holder callback. When the surface is created, the player is attached to it, so
 * mediaPlayer must be assigned from outside before then. VideoSizeListener writes the video's
 * dimensions into the surface view's fields and requests a layout. VideoSurfaceView.onMeasure then
 * fits those dimensions into the parent's measure specs. releasePlayer releases the player and
 * drops the reference.
 */
package app.ui.video;

import android.content.Context;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class VideoPlayerView extends FrameLayout implements SurfaceHolder.Callback {

    /**
     * Created once in the constructor and never replaced. VideoSizeListener reads it directly.
     */
    public VideoSurfaceView surfaceView;

    /**
     * Not assigned anywhere in this class except to null by releasePlayer; callers set it. It must
     * be non-null by the time surfaceCreated runs.
     */
    public MediaPlayer mediaPlayer;


    /**
     * The surface view is built here, so getSurfaceView returns a non-null view from construction
     * on.
     */
    public VideoPlayerView(@NonNull Context context) {
        super(context);
        this.setUpSurfaceView();
    }

    private final void setUpSurfaceView() {
        this.surfaceView = new VideoSurfaceView(getContext());
        // The width fills the parent, while the height is wrap-content, so onMeasure can derive
        // the height from the width and the video's aspect ratio.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Centred, so any space left by the aspect-ratio fit is split evenly on both sides.
        params.gravity = Gravity.CENTER;
        this.surfaceView.setLayoutParams(params);
        this.addView(surfaceView);
        SurfaceHolder holder = surfaceView.getHolder();
        holder.setFormat(PixelFormat.TRANSPARENT);
        // Registering this view makes surfaceCreated fire once the surface exists, which is when
        // the player gets its display.
        holder.addCallback(this);
    }

    @Override
    public final void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceCreated(@NonNull SurfaceHolder holder) {
        // No null check: this dereferences mediaPlayer directly, so a surface created before the
        // player is set would throw here.
        this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Binds the player's video output to this surface's holder.
        this.mediaPlayer.setDisplay(holder);
    }

    @Override
    public final void surfaceDestroyed(@NonNull SurfaceHolder holder) {
    }

    /**
     * After release the listeners are cleared and the field nulled, so a second call sees null and
     * does nothing.
     */
    public final void releasePlayer() {
        if (this.mediaPlayer != null) {
            MediaPlayer player = this.mediaPlayer;
            player.release();

            this.mediaPlayer.setOnPreparedListener(null);
            this.mediaPlayer.setOnCompletionListener(null);
            this.mediaPlayer.setOnErrorListener(null);
            this.mediaPlayer = null;
        }

    }

    public MediaPlayer getMediaPlayer() {
        return this.mediaPlayer;
    }

    public VideoSurfaceView getSurfaceView() {
        return this.surfaceView;
    }

    /**
     * videoWidth and videoHeight stay 0 until VideoSizeListener sets them. While either is 0,
     * onMeasure uses plain default sizes.
     */
    public static final class VideoSurfaceView extends SurfaceView {
        public int videoWidth;
        public int videoHeight;

        public VideoSurfaceView(@NonNull Context context) {
            super(context, null, 0);
        }

        // keeps the video's aspect ratio within the measure specs
        @Override
        public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // getDefaultSize returns the spec size for AT_MOST or EXACTLY specs and the given
            // video size for UNSPECIFIED. Before any video size is known, that size is 0.
            int width = getDefaultSize(this.videoWidth, widthMeasureSpec);
            int height = getDefaultSize(this.videoHeight, heightMeasureSpec);

            // This guard also keeps the divisions below from dividing by zero.
            if (this.videoWidth > 0 && this.videoHeight > 0) {
                int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
                int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
                int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
                int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

                if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
                    height = heightSpecSize;
                    width = widthSpecSize;

                    // Comparing cross products avoids floating point. Example: a 720x1280 video in
                    // an exact 1080x1080 box gives 921600 < 1382400, so the video is narrower and
                    // the width shrinks. Equal ratios skip both branches and keep the spec size.
                    if (this.videoWidth * heightSpecSize < widthSpecSize * this.videoHeight) {
                        // Worked example: 720 * 1080 / 1280 = 607 after integer truncation, so the
                        // result is 607x1080.
                        width = this.videoWidth * heightSpecSize / this.videoHeight;
                        height = heightSpecSize;
                    } else if (this.videoWidth * heightSpecSize > widthSpecSize * this.videoHeight) {
                        width = widthSpecSize;
                        // Worked example: a 1280x720 video in an exact 1080x1920 box gives 720 *
                        // 1080 / 1280 = 607, so the result is 1080x607.
                        height = this.videoHeight * widthSpecSize / this.videoWidth;
                    }
                } else if (widthSpecMode == MeasureSpec.EXACTLY) {
                    height = this.videoHeight * widthSpecSize / this.videoWidth;
                    if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
                        height = heightSpecSize;
                    }

                    width = widthSpecSize;
                } else if (heightSpecMode == MeasureSpec.EXACTLY) {
                    width = this.videoWidth * heightSpecSize / this.videoHeight;
                    if (widthSpecMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
                        width = widthSpecSize;
                    }

                    height = heightSpecSize;
                } else {
                    width = this.videoWidth;
                    height = this.videoHeight;
                    if (heightSpecMode == MeasureSpec.AT_MOST && height > heightSpecSize) {
                        width = this.videoWidth * heightSpecSize / this.videoHeight;
                        height = heightSpecSize;
                    }

                    if (widthSpecMode == MeasureSpec.AT_MOST && width > widthSpecSize) {
                        width = widthSpecSize;
                        height = this.videoHeight * widthSpecSize / this.videoWidth;
                    }
                }
            }

            this.setMeasuredDimension(width, height);
        }
    }
}
