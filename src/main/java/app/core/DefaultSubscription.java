package app.core;

// The player component's listener for the request to play: starts playback from where the player is.
public class DefaultSubscription implements DispatchCallback {
    public final VideoPlayerController controller;

    public DefaultSubscription(Object a0) {
        this.controller = a0 instanceof VideoPlayerController ? (VideoPlayerController) a0 : null;
    }

    @Override
    public void setListener(PropertyMap event) {
        if (controller != null && controller.mMediaPlayer != null) {
            VideoPlayerController.startPlayback(controller, -1);
        }
    }
}
