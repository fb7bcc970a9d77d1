package app.core;


public final class ErrorAccumulator {
    private ErrorAccumulator() {
    }

}
