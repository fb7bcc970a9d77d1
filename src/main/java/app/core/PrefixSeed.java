package app.core;

public class PrefixSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
