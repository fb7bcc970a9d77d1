package app.core;

public final class DispatchBootstrap {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
