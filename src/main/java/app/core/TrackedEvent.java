package app.core;

// Analytics events of the consent screen; the event name is one of the hidden strings.
public enum TrackedEvent {
    CONSENT;

    public final String key = "";
}
