package app.core;


public interface CacheStorage {
}
