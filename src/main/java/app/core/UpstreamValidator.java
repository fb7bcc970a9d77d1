package app.core;


public final class UpstreamValidator {
    private UpstreamValidator() {
    }

}
