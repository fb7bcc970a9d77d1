package app.core;


public interface Flowable2<T> {
}
