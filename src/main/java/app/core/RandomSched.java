package app.core;

public final class RandomSched {
    public static int classSeed() {
        return RandomSeeds.nextInt();
    }
}
