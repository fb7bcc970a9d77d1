package app.core;

/** Dispatch seed accessor: the value RandomSeeds.nextInt() gives. */
public final class ShortCell {

    private ShortCell() {
    }

    public static int seedOffset() {
        return RandomSeeds.nextInt();
    }
}
