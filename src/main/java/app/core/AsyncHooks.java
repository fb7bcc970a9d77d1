package app.core;


public final class AsyncHooks {
    private AsyncHooks() {
    }

}
