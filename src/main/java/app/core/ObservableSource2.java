package app.core;


public interface ObservableSource2<T> {
}
