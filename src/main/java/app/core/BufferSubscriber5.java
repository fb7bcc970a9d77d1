package app.core;


public interface BufferSubscriber5<T, U, V> {
}
