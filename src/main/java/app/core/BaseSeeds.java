package app.core;

public final class BaseSeeds {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
