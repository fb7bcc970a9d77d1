package app.core;


public final class UpstreamStates {
    private UpstreamStates() {
    }

}
