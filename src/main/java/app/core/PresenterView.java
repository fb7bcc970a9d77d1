package app.core;

// The screen that DispatchingBean presents to.
public interface PresenterView extends ConnectionListener {
}
