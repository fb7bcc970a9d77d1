package app.core;


public class BufferBoundaryObserver4<T, U> implements DisposableHandle, Observer3<T> {
    public BufferBoundaryObserver4(Object a0) {
    }

}
