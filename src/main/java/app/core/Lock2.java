package app.core;

public final class Lock2 {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
