package app.core;


public class RangeProducer<T> {
    public RangeProducer(Object a0, Object a1, Object a2, Object a3) {
    }

}
