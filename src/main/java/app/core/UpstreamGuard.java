package app.core;


public final class UpstreamGuard {
    private UpstreamGuard() {
    }

}
