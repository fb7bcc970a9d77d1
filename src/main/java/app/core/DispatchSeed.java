package app.core;

public class DispatchSeed {
    public static int get() {
        return RandomSeeds.nextInt();
    }

    public static int getSeed() {
        return RandomSeeds.nextInt();
    }

    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt3() {
        return RandomSeeds.nextInt();
    }

    public static int seed() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
