package app.core;


public class SingleItemSource<T> {
    public SingleItemSource(Object a0) {
    }

}
