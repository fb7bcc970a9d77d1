package app.core;

/** The step a legal-notice check was in when a request failed (ErrorReporter4). */
public enum CheckPhase {
    ATTEMPT,
    RETRY,
    SUCCESS,
    RESET,
    CHECK
}
