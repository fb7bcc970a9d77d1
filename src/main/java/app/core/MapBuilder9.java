package app.core;


public class MapBuilder9<T> {
    public MapBuilder9(Object a0, Object a1) {
    }

}
