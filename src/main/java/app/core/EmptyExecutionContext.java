package app.core;


public final class EmptyExecutionContext {
    private EmptyExecutionContext() {
    }

}
