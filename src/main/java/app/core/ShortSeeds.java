package app.core;

public class ShortSeeds {
    public static int current() {
        return RandomSeeds.nextInt();
    }

    public static int shortSeed() {
        return RandomSeeds.nextInt();
    }
}
