package app.core;

// Levels of the telemetry and app log messages.
public enum LogLevel {
    DEFAULT,
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    ASSERT
}
