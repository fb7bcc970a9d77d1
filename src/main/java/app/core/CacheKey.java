package app.core;


public interface CacheKey {
    default <R> R getTitle() { return null; }
}
