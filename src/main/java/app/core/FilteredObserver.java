package app.core;


public class FilteredObserver<T> {
    public FilteredObserver(Object a0, Object a1) {
    }

}
