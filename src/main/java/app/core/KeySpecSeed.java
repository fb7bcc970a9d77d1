package app.core;

public class KeySpecSeed {
    public static int value() {
        return RandomSeeds.nextInt();
    }
}
