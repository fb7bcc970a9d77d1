package app.core;


public interface RecordCache<T> {
}
