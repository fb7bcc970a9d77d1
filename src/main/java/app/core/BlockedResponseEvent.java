package app.core;

// Posted when the backend refuses a request because the app is blocked (SecurityAlertPresenter).
public class BlockedResponseEvent {
}
