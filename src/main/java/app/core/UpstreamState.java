package app.core;


public final class UpstreamState {
    private UpstreamState() {
    }

}
