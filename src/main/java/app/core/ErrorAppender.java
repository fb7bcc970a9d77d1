package app.core;


public final class ErrorAppender {
    private ErrorAppender() {
    }

}
