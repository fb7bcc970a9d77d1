package app.core;

public final class RandomSpec {
    public static int classSeed() {
        return RandomSeeds.nextInt();
    }
}
