package app.core;


public class StackTraces extends RuntimeException {
    public StackTraces() { super(); }
    public StackTraces(String message) { super(message); }
    public StackTraces(String message, Throwable cause) { super(message, cause); }
    public StackTraces(Throwable cause) { super(cause); }
    public static <T extends Throwable> T sanitize(T a0) { return a0; }
}
