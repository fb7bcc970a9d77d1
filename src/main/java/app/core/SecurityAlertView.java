package app.core;

// The screen that EventSubscriber2 presents to.
public interface SecurityAlertView extends ConnectionListener {
    void close();
}
