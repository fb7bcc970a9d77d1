package app.core;

// Posted when a backend call ends because the session is lost (SecurityAlertPresenter.onSessionLost).
public class ErrorEvent {
}
