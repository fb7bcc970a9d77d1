package app.core;


public final class DefaultFlags {
    private DefaultFlags() {
    }

    public static <R> R getFlags() { return null; }
}
