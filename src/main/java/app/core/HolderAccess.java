package app.core;

/** Marker for the constructor that only {@link ConfigHolder} calls. */
public final class HolderAccess {
}
