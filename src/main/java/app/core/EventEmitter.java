package app.core;


public interface EventEmitter {
    default <R> R register(Object a0, Object a1) { return null; }
    default <R> R trackWithParams(Object a0, Object a1) { return null; }
}
