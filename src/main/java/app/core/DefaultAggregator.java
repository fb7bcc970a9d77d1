package app.core;

// EventBus event: the user's data came back and the PIN needs no change (LoginResultHandler).
public class DefaultAggregator {
}
