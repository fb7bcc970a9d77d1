package app.core;


public interface SingleSource {
    default <R> R onSubscribe(Object a0) { return null; }
}
