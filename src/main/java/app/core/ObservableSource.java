package app.core;


public class ObservableSource<T> {
    public <R> R subscribe(Object a0) { return null; }
}
