package app.core;

// The video view's listener for playback progress: prebuffers the next video of the list when it is time.
public class ProgressHandler implements DispatchCallback {
    public final PlaylistPlayerView view;

    public ProgressHandler(PlaylistPlayerView view) {
        this.view = view;
    }

    @Override
    public void setListener(PropertyMap event) {
        PlaylistPlayerView.prebufferNextVideo(view);
    }
}
