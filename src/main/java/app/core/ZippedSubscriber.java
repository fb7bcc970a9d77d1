package app.core;


public class ZippedSubscriber<T> {
    public ZippedSubscriber(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }

}
