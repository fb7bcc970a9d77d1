package app.core;


public interface RequestCallback {
    default void onError(CheckPhase a0, Throwable a1) { }
    default Object dispatch(int a0, Object... a1) { return null; }
    default <R> R reportError(Object a0) { return null; }
    default <R> R route(Object a0) { return null; }
}
