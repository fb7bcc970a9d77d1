package app.core;

// EventBus event: a deletion request was answered (UserDeletePresenter reloads the devices).
public class DeleteRequestEvent {
}
