package app.core;

public class StoreLookupSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
