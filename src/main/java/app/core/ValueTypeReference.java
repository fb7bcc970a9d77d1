package app.core;

/** The attribute on the other side of CacheRecord's valueType relation. */
public final class ValueTypeReference implements Provider3<MetadataContext> {
    @Override
    public MetadataContext get() {
        return StoredDocument.status;
    }
}
