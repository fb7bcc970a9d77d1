package app.core;

// The video view's listener for the end of the video: lets the screen sleep again.
public class CompletionHandler implements DispatchCallback {
    public final PlaylistPlayerView view;

    public CompletionHandler(PlaylistPlayerView view) {
        this.view = view;
    }

    @Override
    public void setListener(PropertyMap event) {
        PlaylistPlayerView.applyKeepScreenOn(view, false);
    }
}
