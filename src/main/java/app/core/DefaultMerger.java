package app.core;

public final class DefaultMerger {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
