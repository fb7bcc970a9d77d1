package app.core;


public final class KeyScheduler {
    private KeyScheduler() {
    }

}
