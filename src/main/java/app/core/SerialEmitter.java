package app.core;


public class SerialEmitter<T> {
    public SerialEmitter(Object a0) {
    }

    public <R> R onSubscribe(Object a0) { return null; }
}
