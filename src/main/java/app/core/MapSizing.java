package app.core;

/** Hash map capacity for an expected number of entries. */
public final class MapSizing {
    private MapSizing() {
    }

    public static int capacityFor(int expectedSize) {
        return CollectionSizes.mapCapacity(expectedSize);
    }
}
