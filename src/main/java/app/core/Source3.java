package app.core;

public interface Source3<T> {
    void subscribe(EntityMetadata<T> entityMetadata);

    Object dispatchCall(int i, Object... objArr);

    // the cached configuration file of the SDK, or null when there is none
    static java.io.File getCacheDir() {
        return CacheStore2.findCacheFile();
    }

    static String readFileContent(java.io.File file) {
        return CacheStore2.readFileContent(file);
    }

    static boolean deleteNamed(String name) {
        return CacheStore2.deleteNamed(name);
    }
}
