package app.core;

// The video view's listener for the request to show the controls.
public class ControlsHandler implements DispatchCallback {
    public final PlaylistPlayerView view;

    public ControlsHandler(PlaylistPlayerView view) {
        this.view = view;
    }

    @Override
    public void setListener(PropertyMap event) {
        view.showControls();
    }
}
