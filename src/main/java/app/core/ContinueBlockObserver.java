package app.core;


public final class ContinueBlockObserver {
    private ContinueBlockObserver() {
    }

}
