package app.core;

// One of the obfuscator's seed accessors: the value the dispatch switches are keyed by.
public final class EmptyVideoCallback {
    private EmptyVideoCallback() {
    }

    public static int getMaxId() {
        return RandomSeeds.nextInt();
    }
}
