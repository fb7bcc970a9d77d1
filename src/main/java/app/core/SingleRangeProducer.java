package app.core;


public class SingleRangeProducer<T> {
    public SingleRangeProducer(Object a0, Object a1, Object a2) {
    }

}
