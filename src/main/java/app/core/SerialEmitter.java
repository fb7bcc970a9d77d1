package app.core;


public interface SerialEmitter {
    default <R> R onSubscribe(Object a0) { return null; }
}
