package app.core;

// Screen that hands out the presenter of its security alerts.
public interface PresenterHolder {
    SecurityAlertPresenter getEventController();
}
