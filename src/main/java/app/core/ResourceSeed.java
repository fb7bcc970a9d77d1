package app.core;

public class ResourceSeed {
    public static int getOorResId() {
        return RandomSeeds.nextInt();
    }

    public static int value() {
        return RandomSeeds.nextInt();
    }
}
