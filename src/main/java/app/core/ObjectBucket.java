package app.core;


public interface ObjectBucket<T> {
}
