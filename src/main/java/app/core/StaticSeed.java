package app.core;

public class StaticSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
