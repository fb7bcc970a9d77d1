package app.core;


public class FilteredMap<T> {
    public FilteredMap(Object a0, Object a1, Object a2) {
    }

}
