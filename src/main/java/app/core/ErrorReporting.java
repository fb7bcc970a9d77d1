package app.core;


public final class ErrorReporting {
    private ErrorReporting() {
    }

}
