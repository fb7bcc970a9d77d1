package app.core;

public final class SortKey {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
