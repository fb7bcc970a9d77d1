package app.core;


public class IndexedSourceCallable {
    public IndexedSourceCallable(Object a0, Object a1) {
    }

}
