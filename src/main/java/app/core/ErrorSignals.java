package app.core;


public final class ErrorSignals {
    private ErrorSignals() {
    }

}
