package app.core;


public interface Stoppable {
    default Object dispatch(int a0, Object... a1) { return null; }
}
