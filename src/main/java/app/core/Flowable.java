package app.core;


public interface Flowable<T> {
}
