/*
 * Feeds the player's video size into VideoPlayerView's surface view. It stores the width and
 * height, fixes the surface buffer to that size, and requests a layout so onMeasure refits the
 * view. Sizes are read from the player rather than taken from the callback arguments.
 */
package app.ui.video;

import android.media.MediaPlayer;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    public final VideoPlayerView view;

    public VideoSizeListener(VideoPlayerView view) {
        this.view = view;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        VideoPlayerView.VideoSurfaceView surfaceView = this.view.surfaceView;
        int videoWidth = player.getVideoWidth();
        int videoHeight = player.getVideoHeight();
        // A zero width or height is skipped, and the earlier values stay.
        if (videoWidth != 0 && videoHeight != 0) {
            surfaceView.videoWidth = videoWidth;
            surfaceView.videoHeight = videoHeight;
            surfaceView.getHolder().setFixedSize(videoWidth, videoHeight);
            surfaceView.requestLayout();
        }
    }
}
