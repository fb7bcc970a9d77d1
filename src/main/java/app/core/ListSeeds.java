package app.core;

public final class ListSeeds {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
