package app.core;


public class QueueSubscriber6<T> implements Observer3<T> {
    public QueueSubscriber6(Object a0, Object a1) {
    }

}
