package app.core;


public final class ListenerSourceCleaner {
    private ListenerSourceCleaner() {
    }

}
