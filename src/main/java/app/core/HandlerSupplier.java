package app.core;

/** The attribute a StoredDocument's status refers to: CacheRecord's key. */
public final class HandlerSupplier implements Provider3<MetadataContext> {
    @Override
    public MetadataContext get() {
        return CacheRecord.expiryMillis;
    }

    // the notice written when the check fails (the banner's counterpart)
    public static void reportString() {
        StringConsumer.consume("", "");
    }
}
