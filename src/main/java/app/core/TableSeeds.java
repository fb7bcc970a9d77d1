package app.core;

public final class TableSeeds {
    public static int next() {
        return RandomSeeds.nextInt();
    }
}
