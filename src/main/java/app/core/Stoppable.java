package app.core;


public interface Stoppable {
    void dispose();

    boolean isCancelled();

    default Object dispatch(int a0, Object... a1) { return null; }
}
