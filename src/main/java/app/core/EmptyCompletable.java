package app.core;


public final class EmptyCompletable {
    private EmptyCompletable() {
    }

    public static final Object INSTANCE = new Object();
}
