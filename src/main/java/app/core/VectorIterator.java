package app.core;

public final class VectorIterator {
    public static int nextInt() {
        return RandomSeeds.nextInt();
    }
}
