package app.core;


public interface RecordCache<T> {
    default <R> R countOf(Object a0) { return null; }
    default <R> R query(Object a0) { return null; }
    default <R> R findSet(Object a0) { return null; }
    default <R> R upsert(Object a0) { return null; }
    default <R> R insert(Object a0) { return null; }
    DataStore2<T> getDataStore();
    default <R> R selectFrom(Object a0) { return null; }
    default <R> R delete(Object a0) { return null; }
    default <R> R updateOf(Object a0) { return null; }
}
