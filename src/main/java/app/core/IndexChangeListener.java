package app.core;

// Waits, once, for the player to take up the video change that the view asked for, then makes that index the current one.
public class IndexChangeListener implements DispatchCallback {
    public final PlaylistPlayerView view;
    public final int requestId;
    public final int index;

    public IndexChangeListener(PlaylistPlayerView view, int requestId, int index) {
        this.view = view;
        this.requestId = requestId;
        this.index = index;
    }

    @Override
    public void setListener(PropertyMap event) {
        view.currentIndex = index;
    }
}
