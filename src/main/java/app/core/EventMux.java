package app.core;


public final class EventMux {
    private EventMux() {
    }

}
