package app.core;


public class ObservableSource<T> {
    public ObservableSource(Object a0) {
    }

    public <R> R subscribe(Object a0) { return null; }
}
