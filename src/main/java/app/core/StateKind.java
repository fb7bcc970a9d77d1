package app.core;


public enum StateKind {
    SLOT, ALT, FALLBACK;

}
