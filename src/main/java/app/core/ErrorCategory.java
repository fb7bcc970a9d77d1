package app.core;

/** Categories of errors. */
public enum ErrorCategory {
    DEFAULT
}
