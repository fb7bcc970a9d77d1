package app.core;


public interface Flowable2<T> extends Subscribable2<T> {
    default <R> R subscribe(Object a0) { return null; }
}
