package app.core;

public final class RandomSeed {
    public static int randomInt() {
        return RandomSeeds.nextInt();
    }
}
