package app.core;

// The video view's listener for a seek having been done: announces the current video and position.
public class ViewSeekHandler implements DispatchCallback {
    public final PlaylistPlayerView view;

    public ViewSeekHandler(PlaylistPlayerView view) {
        this.view = view;
    }

    @Override
    public void setListener(PropertyMap event) {
        view.emitPosition();
    }
}
