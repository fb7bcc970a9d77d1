package app.core;


public class SingleSourceAdapter<T> {
    public SingleSourceAdapter(Object a0) {
    }

}
