package app.core;

// Shows the controls (and so restarts their hide delay) on the player events it is registered for.
public final class MediaControllerDelegate implements DispatchCallback {
    public final MediaControlsView controls;

    public MediaControllerDelegate(MediaControlsView controls) {
        this.controls = controls;
    }

    @Override
    public void setListener(PropertyMap event) {
        controls.show();
    }
}
