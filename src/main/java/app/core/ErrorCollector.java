package app.core;


public final class ErrorCollector {
    private ErrorCollector() {
    }

}
