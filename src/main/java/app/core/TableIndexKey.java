package app.core;

public final class TableIndexKey {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
