package app.core;


public class ZipObserver<T, U> {
    public Object inner;
}
