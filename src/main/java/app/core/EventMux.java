package app.core;


public final class EventMux {
    private EventMux() {
    }

    public static <R> R colNamePtr() { return null; }
}
