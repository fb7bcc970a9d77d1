package app.core;


public class ErrorSupport extends RuntimeException {
    public ErrorSupport() { super(); }
    public ErrorSupport(String message) { super(message); }
    public ErrorSupport(String message, Throwable cause) { super(message, cause); }
    public ErrorSupport(Throwable cause) { super(cause); }
    public static boolean addError(Object a0, Object a1) { return false; }
    public static <R> R terminate(Object a0) { return null; }
    public static <R> R findError(Object a0) { return null; }
    // Errors are thrown as they are, runtime exceptions handed back, checked ones wrapped.
    public static RuntimeException wrapRuntime(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        return error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
    }
}
