package app.core;


public class AccumulatorSubscriber<T> {
    public AccumulatorSubscriber(Object a0, Object a1, Object a2) {
    }

}
