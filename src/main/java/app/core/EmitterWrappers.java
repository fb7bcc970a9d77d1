package app.core;


public final class EmitterWrappers {
    private EmitterWrappers() {
    }

}
