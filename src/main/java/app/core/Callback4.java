package app.core;

/** Given to a ClientSession that logs the events it hears; the session keeps it. */
public interface Callback4 {

    void logMessage(String message);

    void logError(String message, Throwable error);
}
