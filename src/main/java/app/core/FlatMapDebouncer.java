package app.core;


public final class FlatMapDebouncer {
    private FlatMapDebouncer() {
    }

    public static <R> R pulse(Object a0) { return null; }
}
