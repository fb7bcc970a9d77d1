package app.core;

/**
 * Player event listener of the full-screen video: the player stopped playing.
 */
public class PlayerPauseListener implements DispatchCallback {
    public final FullScreenActivity activity;

    public PlayerPauseListener(FullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setListener(PropertyMap event) {
        activity.isPlaying = false;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return null;
    }
}
