package app.core;

// The video view's listener for the player's state changing: lays the view out again.
public class PlayerStateHandler implements DispatchCallback {
    public final PlaylistPlayerView view;

    public PlayerStateHandler(PlaylistPlayerView view) {
        this.view = view;
    }

    @Override
    public void setListener(PropertyMap event) {
        view.requestLayout();
    }
}
