package app.core;


public final class UpstreamChecks {
    private UpstreamChecks() {
    }

}
