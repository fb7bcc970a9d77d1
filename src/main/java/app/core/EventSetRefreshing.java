package app.core;

// Event: the configuration is being refreshed from the backend.
public final class EventSetRefreshing {
}
