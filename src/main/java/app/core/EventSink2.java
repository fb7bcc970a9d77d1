package app.core;

/** The screen a bottom tab bar belongs to. */
public interface EventSink2 {
}
