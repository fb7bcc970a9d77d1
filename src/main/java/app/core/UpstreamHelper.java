package app.core;


public final class UpstreamHelper {
    private UpstreamHelper() {
    }

}
