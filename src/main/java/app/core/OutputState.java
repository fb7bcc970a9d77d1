package app.core;

/** State of an output. */
public enum OutputState {
    DEFAULT
}
