package app.core;

public class SeedSource2 implements Provider3<MetadataContext> {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }

    /** The attribute that maps a MediaItem's state back: CacheRecord's tags. */
    @Override
    public MetadataContext get() {
        return CacheRecord.tags;
    }
}
