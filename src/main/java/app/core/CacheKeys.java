package app.core;

public class CacheKeys {

}
