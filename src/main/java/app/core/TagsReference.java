package app.core;

/** The attribute on the other side of CacheRecord's tags relation: the state of each MediaItem. */
public final class TagsReference implements Provider3<MetadataContext> {
    @Override
    public MetadataContext get() {
        return MediaItem.state;
    }
}
