package app.core;

public class SeedPool {
    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static int getSeedA() {
        return RandomSeeds.nextInt();
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
