package app.core;

public class ActiveChunk {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
