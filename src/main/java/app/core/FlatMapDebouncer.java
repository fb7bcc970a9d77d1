package app.core;


public final class FlatMapDebouncer {
    private FlatMapDebouncer() {
    }

}
