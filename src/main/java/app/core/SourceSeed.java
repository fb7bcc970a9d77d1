package app.core;

public class SourceSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
