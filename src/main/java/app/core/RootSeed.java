package app.core;

public class RootSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
