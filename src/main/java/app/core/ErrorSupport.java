package app.core;


public class ErrorSupport extends RuntimeException {
    public ErrorSupport() { super(); }
    public ErrorSupport(String message) { super(message); }
    public ErrorSupport(String message, Throwable cause) { super(message, cause); }
    public ErrorSupport(Throwable cause) { super(cause); }
}
