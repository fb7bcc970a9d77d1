package app.core;

import android.widget.MediaController;

/**
 * The controls of a video view that has neither a media controller nor an overlay: nothing is shown.
 */
public class PlayerControlsAdapter implements MediaControllerView {
    public final PlaylistPlayerView videoView;

    public PlayerControlsAdapter(PlaylistPlayerView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean isShowing() {
        return false;
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void release() {
    }

    @Override
    public TourOverlay getOverlay() {
        return null;
    }

    @Override
    public void detach() {
    }

    @Override
    public void attach(MediaController.MediaPlayerControl control) {
    }

    @Override
    public MediaController getMediaController() {
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return null;
    }

    @Override
    public void refresh() {
    }
}
