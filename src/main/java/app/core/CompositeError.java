package app.core;


public class CompositeError extends RuntimeException {
    public CompositeError() { super(); }
    public CompositeError(String message) { super(message); }
    public CompositeError(String message, Throwable cause) { super(message, cause); }
    public CompositeError(Throwable cause) { super(cause); }
    public <R> R get() { return null; }
}
