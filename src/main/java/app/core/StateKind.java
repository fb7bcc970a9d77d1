package app.core;


public final class StateKind {
    private StateKind() {
    }

    public static final Object FALLBACK = new Object();
    public static final Object ALT = new Object();
    public static final Object SLOT = new Object();
}
