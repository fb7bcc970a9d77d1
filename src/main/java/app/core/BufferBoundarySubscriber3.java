package app.core;


public class BufferBoundarySubscriber3<T> {
    public BufferBoundarySubscriber3(Object a0, Object a1, Object a2) {
    }

    public static <R> R flush() { return null; }
    public static <R> R initialize() { return null; }
}
