package app.core;


public class FlatMapSource<T> {
    public FlatMapSource(Object a0, Object a1) {
    }

}
