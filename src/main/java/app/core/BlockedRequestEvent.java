package app.core;

// A request refused with a 403 (ApiCallback posts it as SessionFactory2): SecurityAlertPresenter dismisses the loading layer.
public class BlockedRequestEvent {
}
