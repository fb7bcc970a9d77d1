package app.core;


public class BufferSkipSubscriber<T> {
    public BufferSkipSubscriber(Object a0, Object a1, Object a2, Object a3) {
    }

}
