package app.core;

/** An error: its message, its category and what caused it. */
public interface ErrorInfo3 {
    String getMessage();

    ErrorCategory getCategory();

    Throwable getCause();
}
