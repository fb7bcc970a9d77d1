package app.core;

// EventBus event: the user's data came back and the PIN needs no change (LoginResultHandler);
// the folder screen's presenter (SignDialogHandler) goes on with it.
public class DefaultAggregator {
}
