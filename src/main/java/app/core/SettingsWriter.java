package app.core;

/** A query part that the statement writer hands to the limit/offset writer of the platform. */
public interface SettingsWriter {
}
