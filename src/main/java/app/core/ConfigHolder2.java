package app.core;

/** The entity model of the download store: its requests, their request sets and the stored downloads. */
public final class ConfigHolder2 {
    public static final TypeLookup2 DEFAULT_CONFIG = new CacheKeyBuilder("default")
            .addKey(MediaItem.metadata)
            .addKey(CacheRecord.schema)
            .addKey(StoredDocument.schema)
            .build();

    private ConfigHolder2() {
    }
}
