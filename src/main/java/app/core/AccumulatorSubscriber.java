package app.core;


public class AccumulatorSubscriber<T> implements Observer3<T> {
    public AccumulatorSubscriber(Object a0, Object a1, Object a2) {
    }

}
