package app.core;

public final class TableKeySource {
    public static int nextKey() {
        return RandomSeeds.nextInt();
    }
}
