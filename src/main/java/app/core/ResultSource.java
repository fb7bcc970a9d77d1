package app.core;


public interface ResultSource<T> {
    default String describe() { return null; }
    default Object lookup(String a0) { return null; }
    default Object fetchOne(ValueHolder6 a0) { return null; }
    default Object fetchAll(ValueHolder6[] a0) { return null; }
    static <R> R serialized() { return null; }
    // the single result, and the first results up to a count (a limit)
    default T get() { return null; }
    default IndexedList<T> getAt(int index) { return null; }
}
