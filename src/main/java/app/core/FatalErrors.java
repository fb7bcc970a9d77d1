package app.core;


public final class FatalErrors {
    private FatalErrors() {
    }

}
