package app.core;

// Posted when a request is not sent because the app is blocked (SecurityAlertPresenter).
public class BlockedRequestEvent {
}
