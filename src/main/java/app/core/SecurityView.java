package app.core;

// A screen that shows the presenters' dialogs (the ConnectionListener of a presenter).
public interface SecurityView extends ConnectionListener {
}
