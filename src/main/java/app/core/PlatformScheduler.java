package app.core;


public final class PlatformScheduler {
    private PlatformScheduler() {
    }

}
