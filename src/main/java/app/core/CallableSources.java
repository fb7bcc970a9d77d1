package app.core;


public final class CallableSources {
    private CallableSources() {
    }

}
