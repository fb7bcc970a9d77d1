package app.core;

/** Hash map capacity for an expected number of entries. */
public final class MapCapacity {
    private MapCapacity() {
    }

    public static int capacityFor(int expectedSize) {
        return CollectionSizes.mapCapacity(expectedSize);
    }

    public static int forSize(int expectedSize) {
        return CollectionSizes.mapCapacity(expectedSize);
    }

    public static int of(int expectedSize) {
        return CollectionSizes.mapCapacity(expectedSize);
    }
}
