package app.core;

public final class LookupSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
