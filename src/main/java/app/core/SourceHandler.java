package app.core;

// The video view's listener for a source being selected: lays the view out again for it.
public class SourceHandler implements DispatchCallback {
    public final PlaylistPlayerView view;

    public SourceHandler(PlaylistPlayerView view) {
        this.view = view;
    }

    @Override
    public void setListener(PropertyMap event) {
        view.requestLayout();
    }
}
