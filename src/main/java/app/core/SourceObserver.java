package app.core;


public class SourceObserver<T> {
    public SourceObserver(Object a0, Object a1) {
    }

}
