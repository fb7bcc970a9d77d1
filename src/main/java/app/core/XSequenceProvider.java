package app.core;

/** Dispatch seed accessor: the value RandomSeeds.nextInt() gives. */
public final class XSequenceProvider {

    private XSequenceProvider() {
    }

    public static int generateValue() {
        return RandomSeeds.nextInt();
    }
}
