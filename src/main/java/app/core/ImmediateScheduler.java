package app.core;


public final class ImmediateScheduler {
    private ImmediateScheduler() {
    }

}
