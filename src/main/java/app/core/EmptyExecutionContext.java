package app.core;


public final class EmptyExecutionContext {
    private EmptyExecutionContext() {
    }

    public static final Object INSTANCE = new Object();
}
