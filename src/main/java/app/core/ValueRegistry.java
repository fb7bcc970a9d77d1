package app.core;

/** A dialect's version column, as the dialects that keep it as a system column name it. */
public interface ValueRegistry extends NetworkHandle {
}
