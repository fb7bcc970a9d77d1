package app.core;

// Posted when the device configuration changes, so that open dialogs are closed (SecurityAlertPresenter).
public class OnConfigurationChangedEvent {
}
