package app.core;

public class BiasSeed {
    public static int seed() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
