package app.core;

// Categories of the analytics events.
public enum EventCategory {
    ERROR,
    SECURITY
}
