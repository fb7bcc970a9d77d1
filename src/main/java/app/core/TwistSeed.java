package app.core;

public class TwistSeed {
    public static int seed() {
        return RandomSeeds.nextInt();
    }
}
