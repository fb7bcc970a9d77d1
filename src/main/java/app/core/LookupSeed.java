package app.core;

public class LookupSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
