package app.core;


public final class ErrorReporting {
    private ErrorReporting() {
    }

    public static <R> R protectedComputation5(Object a0) { return null; }
}
