package app.core;

public class ArraySeed {
    public static int getSeedIndex() {
        return RandomSeeds.nextInt();
    }

    public static int intSeed() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
