package app.core;


public final class EmitterWrappers {
    private EmitterWrappers() {
    }

    public static <R> R create(Object a0, Object a1) { return null; }
}
