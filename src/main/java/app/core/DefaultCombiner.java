package app.core;


public final class DefaultCombiner {
    private DefaultCombiner() {
    }

    public static final Object INSTANCE = new Object();
}
