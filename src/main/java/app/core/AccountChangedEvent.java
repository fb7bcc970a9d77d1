package app.core;

// Posted when the active user of the device changes (SecurityAlertPresenter).
public class AccountChangedEvent {
}
