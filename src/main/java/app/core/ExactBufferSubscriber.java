package app.core;


public class ExactBufferSubscriber<T> {
    public ExactBufferSubscriber(Object a0, Object a1, Object a2) {
    }

}
