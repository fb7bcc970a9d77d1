package app.core;

// The failures and security events the telemetry reports (TelemetryManager), each turned into
// an exception that names it.
public enum FailureInfo {
    UNKNOWN,
    NONE,
    GENERIC,
    DEFAULT,
    INSTANCE,
    SESSION,
    ACCEPTED,
    BLOCKED,
    RECOVER,
    SECURITY_ALERTS,
    TAPJACKING,
    TRANSFORM,
    TRANSFORM_ERROR,
    LEGAL_NOTICE_ERROR,
    LEGAL_NOTICE_EXIT,
    LEGAL_NOTICE_REJECTED;

    public String getName() {
        return name();
    }

    public Exception toException() {
        return new Exception(name());
    }

    public Exception toException(String detail) {
        return new Exception(detail == null ? name() : name() + ": " + detail);
    }
}
