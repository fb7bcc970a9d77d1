package app.core;


public interface EventEmitter {
    default <R> R trackWithParams(Object a0, Object a1) { return null; }
    default <R> R track(Object a0) { return null; }
}
