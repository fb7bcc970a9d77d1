package app.core;

// The video view's listener for the video changing: announces the current video and position.
public class VideoChangeHandler implements DispatchCallback {
    public final PlaylistPlayerView view;

    public VideoChangeHandler(PlaylistPlayerView view) {
        this.view = view;
    }

    @Override
    public void setListener(PropertyMap event) {
        view.emitPosition();
    }
}
