package app.core;


public class MappingIterator<T> {
    public MappingIterator(Object a0) {
    }

}
