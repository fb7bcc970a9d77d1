package app.core;

// Whether a video view is shown full screen: it is when it fills its window.
public class FullscreenState {
    public final PlaylistPlayerView view;

    public FullscreenState(PlaylistPlayerView view) {
        this.view = view;
    }

    public boolean isFullscreen() {
        return PictureInPictureHelper.isFullScreen(view);
    }
}
