package app.core;

/** Dispatch seed accessor: the value RandomSeeds.nextInt() gives. */
public final class TreeCursor {

    private TreeCursor() {
    }

    public static int random() {
        return RandomSeeds.nextInt();
    }
}
