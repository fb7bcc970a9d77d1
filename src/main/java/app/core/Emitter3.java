package app.core;


public interface Emitter3<T> {
    default void emit(Object a0) { }
    default Object dispatch(int a0, Object... a1) { return null; }
    default Object invokeOp(int a0, Object... a1) { return null; }
}
