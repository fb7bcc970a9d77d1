package app.core;

/** Kind of a user request task. */
public enum RequestType {
    CHANGE_PASSWORD
}
