package app.core;

public final class ListSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }
}
