package app.core;


public class ZipObserver<T, U> {
    public ZipObserver(Object a0) {
    }

    public Object inner;
}
