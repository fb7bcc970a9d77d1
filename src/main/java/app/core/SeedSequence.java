package app.core;

public class SeedSequence {
    public static int getSeed() {
        return RandomSeeds.nextInt();
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt() {
        return Sequence.nextInt();
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
