package app.core;


public interface BufferBoundaryObserver4<T, U> {
}
