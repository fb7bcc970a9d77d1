package app.core;

// Posted when the backend reports that the user is locked out for a while (SecurityAlertPresenter).
public class LockInfoEvent {
}
