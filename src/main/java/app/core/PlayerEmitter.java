package app.core;


public interface PlayerEmitter {
    default <R> R emit(Object a0, Object a1) { return null; }
    default boolean addListener(Object a0, Object a1) { return false; }
}
