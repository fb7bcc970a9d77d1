package app.core;

// A listener for the player component's events.
public interface ControllerListener extends DispatchCallback {
}
