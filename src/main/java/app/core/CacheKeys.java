package app.core;

public final class CacheKeys {

}
