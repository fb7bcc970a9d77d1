package app.core;


public final class EventType<T> {
    private EventType() {
    }

}
