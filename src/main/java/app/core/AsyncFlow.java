package app.core;


public final class AsyncFlow {
    private AsyncFlow() {
    }

}
