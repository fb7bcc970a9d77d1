package app.core;


public class BufferBoundaryObserver4<T, U> implements DisposableHandle {
    public BufferBoundaryObserver4(Object a0) {
    }

}
