package app.core;


public class BufferTimedExactSubscriber implements Observer3 {
    public BufferTimedExactSubscriber(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }

}
