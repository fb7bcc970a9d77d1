package app.core;

// Listener that TelemetryManager gives the session reporting SDK; the SDK stand-in keeps it and calls nothing on it.
public final class TrackerSessionListener {
}
