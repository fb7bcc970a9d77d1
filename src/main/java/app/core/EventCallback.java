package app.core;

public interface EventCallback {
    boolean callback(NamedAction event);

    /**
     * Dispatch method - do not use directly
     */
    Object dispatch(int opId, Object... args);
}
