package app.core;


public class FlatMapSubscriber16<T> {
    public FlatMapSubscriber16(Object a0, Object a1, Object a2) {
    }

}
