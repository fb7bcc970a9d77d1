/*
 * Forwards every MediaPlayer info callback to VideoPlayerController.handleMediaInfo and returns
 * its result; INSTANCE is a single shared, stateless listener.
 */
package app.core;

import android.media.MediaPlayer;

public final class MediaInfoListener implements MediaPlayer.OnInfoListener {
    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) { return VideoPlayerController.handleMediaInfo(mediaPlayer, what, extra); }

    public static final MediaInfoListener INSTANCE = new MediaInfoListener();
}
