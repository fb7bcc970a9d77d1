package app.core;


public class StackTraces extends RuntimeException {
    public StackTraces() { super(); }
    public StackTraces(String message) { super(message); }
    public StackTraces(String message, Throwable cause) { super(message, cause); }
    public StackTraces(Throwable cause) { super(cause); }
    public static <R> R sanitize(Object a0) { return null; }
}
