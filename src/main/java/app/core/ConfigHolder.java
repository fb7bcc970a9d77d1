package app.core;

/** Lazily built shared {@link AssetCacheConfig}. */
public final class ConfigHolder {
    static final AssetCacheConfig INSTANCE = new AssetCacheConfig((HolderAccess) null);

    public static AssetCacheConfig getInstance() {
        return INSTANCE;
    }
}
