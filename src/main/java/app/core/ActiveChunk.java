package app.core;

public final class ActiveChunk {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
