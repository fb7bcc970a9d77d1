package app.core;


public final class UpstreamRules {
    private UpstreamRules() {
    }

}
