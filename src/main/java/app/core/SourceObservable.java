package app.core;


public class SourceObservable<T> {
    public SourceObservable(Object a0) {
    }

}
