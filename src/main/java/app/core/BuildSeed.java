package app.core;

public class BuildSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
