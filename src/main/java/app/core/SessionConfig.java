package app.core;

/** Configuration the session runs with (SessionState.getConfig()); platformTag is the one that enables debugging. */
public enum SessionConfig {
    DEFAULT,
    platformTag
}
