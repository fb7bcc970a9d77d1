package app.core;

// The owner of ClickHandler26: its delegate is told, by name, the action that a click asks for.
public class EmptyStateAdapter {
    public ActionDelegate delegate;

    public EmptyStateAdapter(ActionDelegate delegate) {
        this.delegate = delegate;
    }

    // Performs the action of the given name.
    public interface ActionDelegate {
        void performAction(String action);
    }
}
