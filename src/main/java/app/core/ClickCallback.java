package app.core;

/** Listener of the player options button: on its event the button takes the visibility its state gives. */
public class ClickCallback implements DispatchCallback {
    public final ActionView view;

    public ClickCallback(ActionView view) {
        this.view = view;
    }

    @Override
    public void setListener(PropertyMap event) {
        view.setVisibility(view.getSize());
    }
}
