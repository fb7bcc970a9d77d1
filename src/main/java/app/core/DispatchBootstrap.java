package app.core;

public class DispatchBootstrap {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
