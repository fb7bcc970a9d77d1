package app.core;


public final class ErrorPlugins {
    private ErrorPlugins() {
    }

}
