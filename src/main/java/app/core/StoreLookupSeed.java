package app.core;

public final class StoreLookupSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
