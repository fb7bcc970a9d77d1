package app.core;

// The captions button's listener for the captions dialog closing: playback goes on.
public class StartPlaybackListener implements DispatchCallback {
    public final VideoPauseClickListener host;

    public StartPlaybackListener(VideoPauseClickListener host) {
        this.host = host;
    }

    @Override
    public void setListener(PropertyMap event) {
        ((AbstractButtonItem) host.host).adapter.start();
    }
}
