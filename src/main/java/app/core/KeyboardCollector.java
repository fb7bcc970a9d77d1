package app.core;


public final class KeyboardCollector {
    private KeyboardCollector() {
    }

}
