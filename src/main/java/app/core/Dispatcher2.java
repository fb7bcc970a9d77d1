package app.core;

// Listener of the picture-in-picture button (ActionPanel): shows the button's state again when its event comes.
public class Dispatcher2 implements DispatchCallback {
    public final ActionPanel owner;

    public Dispatcher2(ActionPanel owner) {
        this.owner = owner;
    }

    @Override
    public void setListener(PropertyMap event) {
        owner.reset();
    }
}
