package app.core;


public interface ObservableSource2<T> {
    default <R> R subscribe(Object a0) { return null; }
}
