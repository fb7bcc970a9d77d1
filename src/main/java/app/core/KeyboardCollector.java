package app.core;


public final class KeyboardCollector {
    private KeyboardCollector() {
    }

    public static <R> R keyCount() { return null; }
}
