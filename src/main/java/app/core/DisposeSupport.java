package app.core;


public final class DisposeSupport {
    private DisposeSupport() {
    }

}
