package app.core;


public interface ConsumerAction<T> {
    default <R> R handle(Object a0) { return null; }
}
