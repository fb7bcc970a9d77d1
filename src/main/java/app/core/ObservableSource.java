package app.core;


public class ObservableSource<T> {
}
