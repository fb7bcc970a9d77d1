package app.core;


public interface BufferBoundarySubscriber3 {
    static <R> R initialize() { return null; }
    static <R> R flush() { return null; }
}
