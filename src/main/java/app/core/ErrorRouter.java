package app.core;


public final class ErrorRouter {
    private ErrorRouter() {
    }

}
