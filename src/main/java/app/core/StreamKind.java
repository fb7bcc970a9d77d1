package app.core;

// Whether the player may pause a source (on demand) or must let it go (a stream it cannot hold).
public enum StreamKind {
    PAUSABLE,
    NON_PAUSABLE
}
